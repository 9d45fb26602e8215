package com.on.player.ki.api.xApi.model.serie

import com.google.gson.annotations.SerializedName

/**
 * One series of get_series. name, seriesId and categoryId are always sent; the text fields may be
 * null, and lastModified is an epoch-seconds string.
 */
data class SeriesStream(
    @SerializedName("num") val num: Int,
    @SerializedName("name") val name: String,
    @SerializedName("series_id") val seriesId: Int,
    @SerializedName("cover") val cover: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("director") val director: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("last_modified") val lastModified: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("rating_5based") val rating5Based: String?,
    @SerializedName("category_id") val categoryId: Int
)
