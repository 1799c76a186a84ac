/*
 * Gson maps ResultCode to code and Reason to reason; Data and Success keep their JSON field names.
 */
package evteren.mine.data.protocol.response

import com.google.gson.annotations.SerializedName

data class SmsCaptchaResponse(
  var Data: SmsCaptchaData,
  @SerializedName("ResultCode")
  var code: Int = 0,
  @SerializedName("Reason")
  val reason: String,
  var Success: Boolean
)
