/*
 * Holds the outcome of uploading consumers: a boolean result plus the telephone numbers listed as
 * errors, as plain strings. The list stays null until set, so callers should not assume an empty
 * list.
 */
package com.allavio.user.data.bean;

import java.util.List;

public class UploadConsumerResult {

    private boolean result;

    private List<String> errorTelephoneList;

    public List<String> getErrorTelephoneList() {
        return errorTelephoneList;
    }

    public boolean isResult() {
        return result;
    }

    public void setErrorTelephoneList(List<String> errorTelephoneList) {
        this.errorTelephoneList = errorTelephoneList;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UploadConsumerResult{" +
                "result=" + result +
                ", errorTelephoneList=" + errorTelephoneList +
                '}';
    }
}
