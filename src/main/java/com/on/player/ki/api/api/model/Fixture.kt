package com.on.player.ki.api.api.model

import b7.b_2

/**
 * Every property is tagged with its key string through b_2. referee is typed Any, so code using it
 * must check its runtime type first. Fixture's equality and hashing also depend on whatever object
 * referee holds.
 */
data class Fixture(
    @b_2("unique_id")
    val uniqueId: String,
    @b_2("api_id")
    val apiId: Int,
    @b_2("referee")
    val referee: Any,
    @b_2("timezone")
    val timezone: String,
    @b_2("date_time")
    val dateTime: String,
    @b_2("timestamp")
    val timestamp: Long,
    @b_2("num_goals_home")
    val numGoalsHome: Int,
    @b_2("num_goals_away")
    val numGoalsAway: Int,
    @b_2("league_id")
    val leagueId: Int,
    @b_2("venue_id")
    val venueId: Int,
    @b_2("status_id")
    val statusId: Int,
    @b_2("created_at")
    val createdAt: String,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("league")
    val league: League,
    @b_2("status")
    val status: Status,
    @b_2("penalty_score")
    val penaltyScore: PenaltyScore,
    @b_2("extra_time_score")
    val extraTimeScore: ExtraTimeScore,
    @b_2("full_time_score")
    val fullTimeScore: ExtraTimeScore,
    @b_2("half_time_score")
    val halfTimeScore: HalfTimeScore,
    @b_2("venue")
    val venue: Venue,
    @b_2("teams")
    val teams: List<Team>,
    @b_2("events")
    val events: List<Event>
)
