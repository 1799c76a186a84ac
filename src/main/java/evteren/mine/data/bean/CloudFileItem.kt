/*
 * Gson-parsed cloud file entry; unlike CloudDataItem, select has no default and must be supplied.
 */
package evteren.mine.data.bean

import com.google.gson.annotations.SerializedName

data class CloudFileItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("url") val url: String,
    @SerializedName("add_time") val addTime: String,
    var select: Int
)
