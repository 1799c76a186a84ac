package com.allavio.edit.utils

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import java.io.File

/**
 * Sends a photo to the OCR service's general text recognition; the listener gets the service's
 * JSON answer, or the error message when recognition fails.
 */
object RecognizeService {

    fun recGeneralBasic(context: Context, filePath: String, listener: (String?) -> Unit) {
        val params = GeneralBasicParams()
        params.setImageFile(File(filePath))
        OCR.getInstance(context).recognizeGeneralBasic(params, object : OnResultListener<GeneralResult> {
            override fun onResult(result: GeneralResult) {
                listener(result.jsonRes)
            }

            override fun onError(error: OCRError) {
                listener(error.message)
            }
        })
    }
}
