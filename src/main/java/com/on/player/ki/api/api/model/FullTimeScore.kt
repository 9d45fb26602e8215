/*
 * Holds home and away goal counts with two identifiers; Gson fills each field from the snake_case
 * key named in its SerializedName.
 */
package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

data class FullTimeScore(
    @SerializedName("unique_id")
    val uniqueId: String,
    @SerializedName("num_goals_home")
    val numGoalsHome: Int,
    @SerializedName("num_goals_away")
    val numGoalsAway: Int,
    @SerializedName("fixture_id")
    val fixtureId: Int
)
