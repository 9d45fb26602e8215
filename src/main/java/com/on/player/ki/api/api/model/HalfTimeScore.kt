package com.on.player.ki.api.api.model

import b7.b_2

/**
 * Goal counts are nullable, so readers must handle null before arithmetic.
 */
data class HalfTimeScore(
    @b_2("unique_id")
    val uniqueId: String,
    @b_2("num_goals_home")
    val numGoalsHome: Int?,
    @b_2("num_goals_away")
    val numGoalsAway: Int?,
    @b_2("fixture_id")
    val fixtureId: Int
)
