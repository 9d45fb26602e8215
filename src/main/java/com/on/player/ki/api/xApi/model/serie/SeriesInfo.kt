/*
 * Series response pairing typed info with episodes kept as a raw, nullable JsonObject.
 */
package com.on.player.ki.api.xApi.model.serie

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SeriesInfo(
    @SerializedName("info") val info: SeriesInfoBody,
    @SerializedName("episodes") val episodes: JsonObject?
)
