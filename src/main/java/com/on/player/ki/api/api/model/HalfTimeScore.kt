/*
 * Same fields as FullTimeScore, but the goal counts are nullable Int, so Gson can leave them null.
 */
package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

data class HalfTimeScore(
    @SerializedName("unique_id")
    val uniqueId: String,
    @SerializedName("num_goals_home")
    val numGoalsHome: Int?,
    @SerializedName("num_goals_away")
    val numGoalsAway: Int?,
    @SerializedName("fixture_id")
    val fixtureId: Int
)
