package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * Where a fixture is played.
 */
data class Venue(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("api_id") val apiId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("city") val city: String?,
    @SerializedName("capacity") val capacity: Int?
)
