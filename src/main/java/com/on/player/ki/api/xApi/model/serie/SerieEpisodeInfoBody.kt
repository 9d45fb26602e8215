/*
 * Gson maps one episode's media details from JSON, keeping duration both as seconds and as text.
 */
package com.on.player.ki.api.xApi.model.serie

import com.google.gson.annotations.SerializedName

data class SerieEpisodeInfoBody(
    @SerializedName("duration_secs") val durationSeconds: Long,
    @SerializedName("duration") val duration: String,
    @SerializedName("bitrate") val bitrate : Int,
    @SerializedName("movie_image") val episodeImage: String?
)
