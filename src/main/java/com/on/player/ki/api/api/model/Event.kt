package com.on.player.ki.api.api.model

import b7.b_2

/**
 * Only extraTime, playerApiId and playerName may be null; type, team and the numeric ids are
 * always non-null.
 */
data class Event(
    @b_2("unique_id") val uniqueId: String,
    @b_2("elapsed_time") val elapsedTime: Int,
    @b_2("extra_time") val extraTime: Int?, // قد يكون null
    @b_2("player_api_id") val playerApiId: Int?, // قد يكون null
    @b_2("player_name") val playerName: String?, // قد يكون null
    @b_2("type") val type: String,
    @b_2("fixture_id") val fixtureId: Int,
    @b_2("team_id") val teamId: Int,
    @b_2("team") val team: Team
)
