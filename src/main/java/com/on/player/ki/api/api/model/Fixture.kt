package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is tagged with its key string through SerializedName. referee is typed Any, so code using it
 * must check its runtime type first. Fixture's equality and hashing also depend on whatever object
 * referee holds.
 */
data class Fixture(
    @SerializedName("unique_id")
    val uniqueId: String,
    @SerializedName("api_id")
    val apiId: Int,
    @SerializedName("referee")
    val referee: Any,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("date_time")
    val dateTime: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("num_goals_home")
    val numGoalsHome: Int,
    @SerializedName("num_goals_away")
    val numGoalsAway: Int,
    @SerializedName("league_id")
    val leagueId: Int,
    @SerializedName("venue_id")
    val venueId: Int,
    @SerializedName("status_id")
    val statusId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("league")
    val league: League,
    @SerializedName("status")
    val status: Status,
    @SerializedName("penalty_score")
    val penaltyScore: PenaltyScore,
    @SerializedName("extra_time_score")
    val extraTimeScore: ExtraTimeScore,
    @SerializedName("full_time_score")
    val fullTimeScore: ExtraTimeScore,
    @SerializedName("half_time_score")
    val halfTimeScore: HalfTimeScore,
    @SerializedName("venue")
    val venue: Venue,
    @SerializedName("teams")
    val teams: List<Team>,
    @SerializedName("events")
    val events: List<Event>
)
