/*
 * Response envelope carrying a status code, message and template payload.
 */
package evteren.ui.response

import com.allavio.provider.data.bean.TemplateNet

data class ShareTemplateResponse(
    val code: Int,
    val msg: String,
    val data: TemplateNet
)
