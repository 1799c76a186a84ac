/*
 * Gson-parsed purchase record; remark maps by field name, and three display strings start empty.
 */
package evteren.mine.data.bean

import com.google.gson.annotations.SerializedName

data class PurchaseRecord(
    @SerializedName("expire_time")
    val expireTime: String,
    @SerializedName("purchase_id")
    val purchaseId: String,
    @SerializedName("purchase_time")
    val purchaseTime: String,
    @SerializedName("purchase_type")
    val purchaseType: Int,
    @SerializedName("space_size")
    val spaceSize: String,
    val remark: String
) {
    /**
     * Declared in the body, so excluded from equals, hashCode, copy and toString.
     */
    var purchaseName = ""
    var purchaseDate = ""
    var purchaseValidityPeriod = ""
}
