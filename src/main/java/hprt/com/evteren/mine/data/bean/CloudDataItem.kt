/*
 * Gson model of a cloud folder and its files; select has no JSON name and holds the 0, 1 or 2
 * state the folder adapter reads.
 */
package hprt.com.evteren.mine.data.bean

import com.google.gson.annotations.SerializedName

data class CloudDataItem(@SerializedName("id")
                         val id: Int,
                         @SerializedName("name")
                         var name: String,
                         @SerializedName("data")
                         var data: List<CloudFileItem>,
                         var select: Int = 0) {
}
