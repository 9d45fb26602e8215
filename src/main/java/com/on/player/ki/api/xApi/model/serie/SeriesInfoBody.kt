/*
 * Gson maps a series' descriptive metadata from JSON; most text fields are nullable, while name,
 * cover, director, episodeRunTime and categoryId are non-null.
 */
package com.on.player.ki.api.xApi.model.serie

import com.google.gson.annotations.SerializedName

/**
 * The property releaseData reads the JSON key releaseDate, both ratings stay strings, and
 * backdropPath is a nullable ArrayList.
 */
data class SeriesInfoBody(
    @SerializedName("name") val name: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("plot") val plot: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("director") val director: String,
    @SerializedName("genre") val genre: String?,
    @SerializedName("releaseDate") val releaseData: String?,
    @SerializedName("last_modified") val lastModified: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("rating_5based") val rating5Based: String?,
    @SerializedName("backdrop_path") val backdropPath: ArrayList<String>?,
    @SerializedName("youtube_trailer") val youtubeTrailer: String?,
    @SerializedName("episode_run_time") val episodeRunTime: Int,
    @SerializedName("category_id") val categoryId: Int
)
