package com.on.player.ki.api.xApi.model.serie

import b7.b_2

/**
 * Both fields are non-null Strings; airDate stays as text and is not parsed into a date.
 */
data class SeriesSeason(
    @b_2("air_date") val airDate: String,
    @b_2("name") val name: String
)
