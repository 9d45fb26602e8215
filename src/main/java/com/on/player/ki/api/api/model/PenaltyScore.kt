package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * Penalty shoot-out goals; null when there was none.
 */
data class PenaltyScore(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("num_goals_home") val numGoalsHome: Int?,
    @SerializedName("num_goals_away") val numGoalsAway: Int?,
    @SerializedName("fixture_id") val fixtureId: Int
)
