package com.on.player.ki.api.xApi.model.live

import com.google.gson.annotations.SerializedName

/**
 * One item of get_live_categories. All three fields are non-null, and both ids are Ints.
 */
data class LiveCategory(
    @SerializedName(value = "category_id") val categoryId: Int,
    @SerializedName(value = "category_name") val categoryName: String,
    @SerializedName(value = "parent_id") val parentId: Int
)
