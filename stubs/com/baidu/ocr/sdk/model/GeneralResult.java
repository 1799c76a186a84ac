// Plain stand-in for Baidu OCR (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.ocr.sdk.model;

/** The answer of a general text recognition request, as the service's JSON text. */
public class GeneralResult {
    private final String jsonRes;

    public GeneralResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
