// Plain stand-in for Baidu OCR (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** The answer of an OCR request: a result or an error. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
