/*
 * Gson maps a season's air date and name, both as non-null strings.
 */
package com.on.player.ki.api.xApi.model.serie

import com.google.gson.annotations.SerializedName

data class SeriesSeason(
    @SerializedName("air_date") val airDate: String,
    @SerializedName("name") val name: String
)
