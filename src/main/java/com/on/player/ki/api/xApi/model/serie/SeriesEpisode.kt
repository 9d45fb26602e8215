/*
 * Gson maps one episode, nesting its media details in SerieEpisodeInfoBody and recording its
 * season number.
 */
package com.on.player.ki.api.xApi.model.serie

import com.google.gson.annotations.SerializedName

/**
 * Only title is declared var, and addedAt is read as a Long.
 */
data class SeriesEpisode(
    @SerializedName("id") val id: Int,
    @SerializedName("episode_num") val episodeNum: Int,
    @SerializedName("title") var title: String,
    @SerializedName("container_extension") val containerExtension: String,
    @SerializedName("info") val info: SerieEpisodeInfoBody,
    @SerializedName("added") val addedAt: Long,
    @SerializedName("season") val season: Int
)
