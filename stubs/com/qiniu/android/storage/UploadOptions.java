// Stand-in for the Qiniu SDK 8.x (com.qiniu.android), written from the project's callers: options of one upload.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {

    /** Extra form fields sent with the file. */
    public final Map<String, String> params;
    public final String mimeType;

    public UploadOptions(Map<String, String> params, String mimeType) {
        this.params = params != null ? params : new HashMap<>();
        this.mimeType = mimeType;
    }

    public static UploadOptions defaultOptions() {
        return new UploadOptions(null, null);
    }
}
