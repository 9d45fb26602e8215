/*
 * Gson maps a fixture event JSON object, including its nested Team object, onto this class.
 */
package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * extraTime, playerApiId and playerName are nullable; elapsedTime, fixtureId and teamId are plain
 * Ints.
 */
data class Event(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("elapsed_time") val elapsedTime: Int,
    @SerializedName("extra_time") val extraTime: Int?, // قد يكون null
    @SerializedName("player_api_id") val playerApiId: Int?, // قد يكون null
    @SerializedName("player_name") val playerName: String?, // قد يكون null
    @SerializedName("type") val type: String,
    @SerializedName("fixture_id") val fixtureId: Int,
    @SerializedName("team_id") val teamId: Int,
    @SerializedName("team") val team: Team
)
