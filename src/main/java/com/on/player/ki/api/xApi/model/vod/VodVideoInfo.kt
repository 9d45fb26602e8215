package com.on.player.ki.api.xApi.model.vod

import com.google.gson.annotations.SerializedName

/**
 * The "info" object of get_vod_info; the envelope adapter unwraps it, so these are its fields.
 * Every field may be null or empty.
 */
data class VodVideoInfo(
    @SerializedName("director") val director: String?,
    @SerializedName("releasedate") val releaseDate: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("plot") val plot: String?
)
