package com.on.player.ki.api.xApi.model.user

import com.google.gson.annotations.SerializedName

/**
 * The answer of player_api.php with username and password and no action. A refused login still
 * has a user_info, but without username, password or status.
 */
data class UserFullInfo(
    @SerializedName("user_info") val userInfo: UserInfo
)
