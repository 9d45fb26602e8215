package com.on.player.ki.api.xApi.model.serie

import b7.b_2

/**
 * All three fields are non-null, and both ids are Ints.
 */
data class SeriesCategory(
    @b_2(value = "category_id") val categoryId: Int,
    @b_2(value = "category_name") val categoryName: String,
    @b_2(value = "parent_id") val parentId: Int
)
