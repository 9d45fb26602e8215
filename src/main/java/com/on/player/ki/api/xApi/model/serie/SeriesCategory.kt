/*
 * Gson maps one series category from JSON, with integer ids and its name as text.
 */
package com.on.player.ki.api.xApi.model.serie

import com.google.gson.annotations.SerializedName

data class SeriesCategory(
    @SerializedName(value = "category_id") val categoryId: Int,
    @SerializedName(value = "category_name") val categoryName: String,
    @SerializedName(value = "parent_id") val parentId: Int
)
