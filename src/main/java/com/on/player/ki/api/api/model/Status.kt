package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * The state of a fixture (e.g. FT, HT, NS) and the minutes played.
 */
data class Status(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("long_name") val longName: String,
    @SerializedName("short_name") val shortName: String,
    @SerializedName("elapsed_time") val elapsedTime: Int?
)
