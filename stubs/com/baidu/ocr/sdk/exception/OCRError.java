// Plain stand-in for Baidu OCR (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.ocr.sdk.exception;

/** Why an OCR request failed. */
public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
