package com.on.player.ki.api.api.model

import b7.b_2

data class AppConfig(
    @b_2("unique_id") val uniqueId: String,
    @b_2("is_ads_enabled") val isAdsEnabled: Boolean,
    @b_2("is_contact_enabled") val isContactEnabled: Int // 1 = مفعل
)
{
    /**
     * True only when isContactEnabled is exactly 1; any other value, such as 0 or 2, reads as
     * false.
     */
    val contactEnabled: Boolean
        get() = isContactEnabled == 1
}
