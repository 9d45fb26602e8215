package com.on.player.ki.api.xApi.model.serie

import b7.b_2

/**
 * title is the only var, so it can be changed after construction.
 */
data class SeriesEpisode(
    @b_2("id") val id: Int,
    @b_2("episode_num") val episodeNum: Int,
    @b_2("title") var title: String,
    @b_2("container_extension") val containerExtension: String,
    @b_2("info") val info: SerieEpisodeInfoBody,
    @b_2("added") val addedAt: Long,
    @b_2("season") val season: Int
)
