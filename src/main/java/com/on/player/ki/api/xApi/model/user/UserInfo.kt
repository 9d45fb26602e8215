package com.on.player.ki.api.xApi.model.user

import com.google.gson.annotations.SerializedName

/**
 * The account part of UserFullInfo. expirationDate and createdAt are epoch seconds (0 when the
 * panel sends none); isTrial is 1 for a trial account and 0 otherwise.
 */
data class UserInfo(
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("exp_date") val expirationDate: Long,
    @SerializedName("is_trial") val isTrial: Int,
    @SerializedName("active_cons") val activeConnections: Int,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("max_connections") val maxConnections: Int
)
