package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * A device registered with the app's backend (POST users). uniqueId is kept as
 * User_Unique_Identifier and becomes the {user} path segment of the later backend calls.
 */
data class User(
    @SerializedName("unique_id") val uniqueId: String
)
