/*
 * Holds one product record that Gson fills from JSON and that Android components can pass to each
 * other as a Parcelable. changeNull then swaps any null text field for an empty string.
 */
package com.allavio.base.data.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateProduct(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("Item_number")
        var articleNo: String? = "",
        var brand: String? = "",
        var code: String? = "",
        var from: String? = "",
        var name: String? = "",
        var price: String? = "",
        var specifications: String? = "",
        var trade: String? = "",
        var unit: String? = "",
        var select: Boolean = false,
        var show: Boolean = false,
        var pos: Int = 0
) : Parcelable {
    /**
     * Call this after deserialising, when callers need non-null text. id is left out because its
     * type cannot hold null, and select, show and pos are primitives.
     */
    fun changeNull() {
        if (articleNo == null) articleNo = ""
        if (brand == null) brand = ""
        if (code == null) code = ""
        if (from == null) from = ""
        if (name == null) name = ""
        if (price == null) price = ""
        if (specifications == null) specifications = ""
        if (trade == null) trade = ""
        if (unit == null) unit = ""
    }
}
