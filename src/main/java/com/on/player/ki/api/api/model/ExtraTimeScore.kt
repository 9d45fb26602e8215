package com.on.player.ki.api.api.model

import b7.b_2

/**
 * Goal counts may be null, so a missing count stays distinct from zero goals.
 */
data class ExtraTimeScore(
    @b_2("unique_id") val uniqueId: String,
    @b_2("num_goals_home") val numGoalsHome: Int?, // قد يكون null
    @b_2("num_goals_away") val numGoalsAway: Int?, // قد يكون null
    @b_2("fixture_id") val fixtureId: Int
)
