package com.on.player.ki.api.xApi.model.live

import com.google.gson.annotations.SerializedName

/**
 * One channel of get_live_streams. The panel often sends ids and times as quoted numbers; Gson
 * reads them into the numeric fields. epgChannelId and customId may be null.
 */
data class LiveStream(
    @SerializedName("num") val num: Int,
    @SerializedName("name") val name: String,
    @SerializedName("stream_type") val streamType: String,
    @SerializedName("stream_id") val streamId: Long,
    @SerializedName("stream_icon") val streamIcon: String,
    @SerializedName("epg_channel_id") val epgChannelId: String?,
    @SerializedName("added") val addedAt: Long,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("custom_sid") val customId: String?,
    @SerializedName("tv_archive") val tvArchive: Int,
    @SerializedName("direct_source") val directSource: String,
    @SerializedName("tv_archive_duration") val tvArchiveDuration: Int
)
