/*
 * Response envelope for update info, where the data payload may be null.
 */
package evteren.ui.response

import com.allavio.provider.data.bean.AppUpdateInfoNew

data class UpdateInfoResponse(
    val code: Int,
    val msg: String,
    val data: AppUpdateInfoNew?
)
