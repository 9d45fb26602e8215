/*
 * Gson maps the extra-time goal counts for one fixture onto this class.
 */
package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * A null goal count is distinct from zero goals.
 */
data class ExtraTimeScore(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("num_goals_home") val numGoalsHome: Int?, // قد يكون null
    @SerializedName("num_goals_away") val numGoalsAway: Int?, // قد يكون null
    @SerializedName("fixture_id") val fixtureId: Int
)
