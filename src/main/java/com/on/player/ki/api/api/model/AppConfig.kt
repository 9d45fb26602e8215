/*
 * Gson maps JSON settings here; the integer contact flag is converted below.
 */
package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

data class AppConfig(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("is_ads_enabled") val isAdsEnabled: Boolean,
    @SerializedName("is_contact_enabled") val isContactEnabled: Int // 1 = مفعل
)
{
    /**
     * Only exactly 1 is true; any other number is false.
     */
    val contactEnabled: Boolean
        get() = isContactEnabled == 1
}
