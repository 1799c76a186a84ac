/*
 * Gson model of one cloud file; select has no JSON name and carries the row's selection state.
 */
package hprt.com.evteren.mine.data.bean

import com.google.gson.annotations.SerializedName

data class CloudFileItem(
    @SerializedName("id")
    val id:Int,
    @SerializedName("name")
    var name:String,
    @SerializedName("url")
    val url: String,
    @SerializedName("add_time")
    val addTime:String ,
    var select:Int) {
}
