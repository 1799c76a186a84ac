/*
 * Models one about-us entry parsed by Gson. The annotations map snake_case JSON keys to camelCase
 * properties, and inputType is the only mutable property.
 */
package evteren.mine.ui.aboutus

import com.google.gson.annotations.SerializedName

data class SelectItem(
    @SerializedName("about_id")
    val aboutId: Int,
    @SerializedName("add_time")
    val addTime: String,
    val description: String,
    @SerializedName("input_type")
    var inputType: Int,
    @SerializedName("skip_url")
    val skipUrl: String,
    val sort: Int,
    val status: Int,
    val title: String,
    @SerializedName("update_time")
    val updateTime: String,
)
