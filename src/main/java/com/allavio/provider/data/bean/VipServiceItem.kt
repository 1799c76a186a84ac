/*
 * Gson-mapped VIP purchase plan, with getters that turn the server's raw price and term strings
 * into display text. The 1/0 integer flags become booleans.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName
import com.evbelor.lib.mvvm.ktx.removeZeros

class VipServiceItem(
    @SerializedName("m_id")
    val id: String,
    @SerializedName("space_form_id")
    val spaceFormId: String,
    @SerializedName("is_recommend")
    private val recommend: Int,
    @SerializedName("the_term")
    val time: String,
    @SerializedName("currency_symbol")
    val priceUnit: String,
    @SerializedName("discount_price")
    val currentPrice: String,
    @SerializedName("original_price")
    val originalPrice: String,
    // 1-是0-否
    @SerializedName("is_preference")
    val isPreference: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("term_unit")
    val termUnit: String,
) {

    /**
     * Local UI selection state, not mapped to any JSON key; starts false.
     */
    var isSelected = false
    val isRecommend: Boolean
        get() = recommend == 1

    val isSpecialOffers: Boolean
        get() = isPreference == 1

    /**
     * Joins symbol, trimmed original price and term unit, e.g. symbol "$" and unit "month" give
     * "$<price>/month".
     */
    val originalPriceUnit: String
        get() = "$priceUnit${originalPrice.removeZeros()}/$termUnit"

    /**
     * Only the "/unit" suffix, shown beside the current price.
     */
    val currentTermUnit: String
        get() = "/$termUnit"

    val currentPriceRemoveZeros: String
        get() = currentPrice.removeZeros()
}
