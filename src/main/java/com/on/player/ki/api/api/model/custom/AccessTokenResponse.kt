package com.on.player.ki.api.api.model.custom

import com.google.gson.annotations.SerializedName

/**
 * Token of the app's backend (POST oauth/token, client credentials). expireIn is in seconds from
 * the moment the reply is handled; accessToken comes without the "Bearer " prefix, which the
 * repository adds when it stores the token.
 */
data class AccessTokenResponse(
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expireIn: Long,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
