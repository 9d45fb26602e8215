package com.on.player.ki.api.xApi.model.serie

import a7.s_2
import b7.b_2

/**
 * episodes is nullable, so callers must handle a series with no episode data.
 */
data class SeriesInfo(
    @b_2("info") val info: SeriesInfoBody,
    @b_2("episodes") val episodes: s_2?
)
