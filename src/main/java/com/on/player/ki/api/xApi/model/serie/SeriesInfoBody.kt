package com.on.player.ki.api.xApi.model.serie

import b7.b_2

/**
 * name, cover, director, episodeRunTime and categoryId are non-null; every other field may be
 * null, including the backdropPath list.
 */
data class SeriesInfoBody(
    @b_2("name") val name: String,
    @b_2("cover") val cover: String,
    @b_2("plot") val plot: String?,
    @b_2("cast") val cast: String?,
    @b_2("director") val director: String,
    @b_2("genre") val genre: String?,
    @b_2("releaseDate") val releaseData: String?,
    @b_2("last_modified") val lastModified: String?,
    @b_2("rating") val rating: String?,
    @b_2("rating_5based") val rating5Based: String?,
    @b_2("backdrop_path") val backdropPath: ArrayList<String>?,
    @b_2("youtube_trailer") val youtubeTrailer: String?,
    @b_2("episode_run_time") val episodeRunTime: Int,
    @b_2("category_id") val categoryId: Int
)
