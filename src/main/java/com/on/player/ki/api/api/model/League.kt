package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * A competition of the fixtures list; rank orders the leagues, logo may be null. The fixtures
 * screen builds an "all leagues" entry itself (apiId -1, no country), so country is nullable.
 */
data class League(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("api_id") val apiId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("name_ar") val nameAr: String,
    @SerializedName("type") val type: String,
    @SerializedName("logo") val logo: String?,
    @SerializedName("season") val season: Int,
    @SerializedName("country_id") val countryId: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("rank") val rank: Int,
    @SerializedName("country_api_id") val countryApiId: Int,
    @SerializedName("season_start") val seasonStart: String?,
    @SerializedName("season_end") val seasonEnd: String?,
    @SerializedName("country") val country: Country?
)
