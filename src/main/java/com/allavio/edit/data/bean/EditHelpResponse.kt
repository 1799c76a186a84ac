/*
 * Response envelope for editor help: status code, message and banner payload.
 */
package com.allavio.edit.data.bean

import com.allavio.provider.data.bean.BannerData

data class EditHelpResponse(
    val code: Int,
    val data: BannerData,
    val message: String
)
