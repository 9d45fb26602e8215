package com.on.player.ki.api.api.model

import b7.b_2

/**
 * Only flag and code may be null, so check them before use; the timestamps stay raw strings.
 */
data class Country(
    @b_2("unique_id") val uniqueId: String,
    @b_2("name") val name: String,
    @b_2("name_ar") val nameAr: String,
    @b_2("flag") val flag: String?, // قد يكون null
    @b_2("code") val code: String?, // قد يكون null
    @b_2("rank") val rank: Int,
    @b_2("created_at") val createdAt: String,
    @b_2("updated_at") val updatedAt: String
)
