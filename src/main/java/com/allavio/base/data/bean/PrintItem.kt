/*
 * Gson builds a goods entry, reading the goods_id and template_id keys into camelCase fields.
 */
package com.allavio.base.data.bean

import com.google.gson.annotations.SerializedName

data class PrintItem(
    @SerializedName("goods_id")
    val goodsId: Int,
    val num: Int,
    val price: String,
    @SerializedName("template_id")
    val templateId: Int,
    val name: String,
)
