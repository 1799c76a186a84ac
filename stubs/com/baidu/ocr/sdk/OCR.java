// Plain stand-in for Baidu OCR (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

/**
 * Entry point of the OCR service. The service is not available here: every request answers its
 * listener with an OCRError, so no token is granted and the app does not start recognition.
 */
public class OCR {
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        if (listener != null) {
            listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "OCR service is not available on this device"));
        }
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        if (listener != null) {
            listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "OCR service is not available on this device"));
        }
    }
}
