/*
 * Wraps an order number that Gson reads from the JSON key o_id.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

class ServiceOrder(
        @SerializedName("o_id")
        val orderSN: String)
