/*
 * Gson fills this country record from the JSON keys named in each SerializedName annotation.
 */
package com.on.player.ki.api.api.model

import com.google.gson.annotations.SerializedName

/**
 * Flag and code are nullable, so callers must check them before use.
 */
data class Country(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("name") val name: String,
    @SerializedName("name_ar") val nameAr: String,
    @SerializedName("flag") val flag: String?, // قد يكون null
    @SerializedName("code") val code: String?, // قد يكون null
    @SerializedName("rank") val rank: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
