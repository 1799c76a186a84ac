// Plain stand-in for Baidu OCR (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

/**
 * Entry point of the OCR service. The recognizer is not here: the token is granted, and every
 * picture is answered as the service answers one holding no words, so the app's own path runs.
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
        if (listener != null) listener.onResult(new AccessToken("stand-in"));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        if (listener != null) {
            listener.onResult(new GeneralResult("{\"log_id\":" + System.currentTimeMillis() + ",\"words_result_num\":0,\"words_result\":[]}"));
        }
    }
}
