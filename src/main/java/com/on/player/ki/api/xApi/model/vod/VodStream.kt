package com.on.player.ki.api.xApi.model.vod

import com.google.gson.annotations.SerializedName

/**
 * One movie of get_vod_streams. streamIcon, rating and rating5Based may be null or empty; the
 * mapper stores a missing value as "".
 */
data class VodStream(
    @SerializedName("num") val num: Int,
    @SerializedName("name") val name: String,
    @SerializedName("stream_type") val streamType: String,
    @SerializedName("stream_id") val streamId: Long,
    @SerializedName("stream_icon") val streamIcon: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("rating_5based") val rating5Based: String?,
    @SerializedName("added") val addedAt: Long,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("container_extension") val containerExtension: String,
    @SerializedName("custom_sid") val customId: String?,
    @SerializedName("direct_source") val directSource: String?
)
