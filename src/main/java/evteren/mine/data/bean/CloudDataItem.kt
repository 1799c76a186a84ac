/*
 * Gson-parsed named group of cloud files; select, unannotated, maps by its Kotlin field name.
 */
package evteren.mine.data.bean

import com.google.gson.annotations.SerializedName

data class CloudDataItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("data") var data: MutableList<CloudFileItem>,
    var select: Int = 0
)
