/*
 * Records in shared preferences whether fetching an OCR access token succeeded: a result stores
 * true, and an error stores false and logs the error message.
 */
package com.allavio.edit.ui.activity.edit

import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

class AccessTokenListener : OnResultListener<AccessToken> {
    override fun onResult(accessToken: AccessToken?) {
        SPUtils.getInstance().put("havaOcrToken", true)
    }

    override fun onError(ocrError: OCRError) {
        SPUtils.getInstance().put("havaOcrToken", false)
        LogUtils.e(ocrError.message)
    }
}
