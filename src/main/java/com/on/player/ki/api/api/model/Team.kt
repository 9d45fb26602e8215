package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * One side of a fixture; location is "home" or "away", logo may be null (the fixture list
 * replaces it for a team shown without a flag, hence var).
 */
data class Team(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("api_id") val apiId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("name_ar") val nameAr: String,
    @SerializedName("logo") var logo: String?,
    @SerializedName("location") val location: String
)
