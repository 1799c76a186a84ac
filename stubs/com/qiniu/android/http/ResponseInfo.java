// Stand-in for the Qiniu SDK 8.x (com.qiniu.android), written from the project's callers: the outcome of an upload.
package com.qiniu.android.http;

import org.json.JSONObject;

public final class ResponseInfo {

    public static final int NetworkError = -1;
    public static final int TimedOut = -1001;
    public static final int UnknownHost = -1003;
    public static final int CannotConnectToHost = -1004;
    public static final int InvalidArgument = -4;
    public static final int ZeroSizeFile = -6;

    /** HTTP status, or one of the negative codes above. */
    public final int statusCode;
    public final String key;
    public final String error;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String key, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.key = key;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        // Here an OK result needs only status 200 and no error. Qiniu's isOK also needs a request
        // id or a response body.
        return statusCode == 200 && error == null;
    }

    public boolean isServerError() {
        return statusCode >= 500 && statusCode < 600;
    }

    public boolean isNetworkBroken() {
        return statusCode == NetworkError || statusCode == TimedOut;
    }

    public boolean isHostUnavailable() {
        return statusCode == UnknownHost || statusCode == CannotConnectToHost;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", key=" + key + ", error=" + error + ", response=" + response + "}";
    }
}
