/*
 * Gson-mapped order response; only a status value of 2 reads as success.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

data class OrderResult(
        @SerializedName("status")
        private val status: Int) {

    val success: Boolean
        get() = status == 2
}
