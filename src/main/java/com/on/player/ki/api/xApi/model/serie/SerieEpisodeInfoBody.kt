package com.on.player.ki.api.xApi.model.serie

import b7.b_2

/**
 * Holds the duration twice, as a seconds count and as text; episodeImage may be null.
 */
data class SerieEpisodeInfoBody(
    @b_2("duration_secs") val durationSeconds: Long,
    @b_2("duration") val duration: String,
    @b_2("bitrate") val bitrate : Int,
    @b_2("movie_image") val episodeImage: String?
)
