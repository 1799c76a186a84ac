// Stand-in for the Qiniu SDK 8.x (com.qiniu.android), written from the project's callers: told of an upload's end (on the main thread).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
