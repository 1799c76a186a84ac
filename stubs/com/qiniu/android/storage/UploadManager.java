// Stand-in for the Qiniu SDK 8.x (com.qiniu.android), written from the project's callers: uploads a file as a multipart POST (file, key,
// token) to the app backend's stand-in for the storage service.
package com.qiniu.android.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.drake.net.NetConfig;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The upload URL is, in this order: Configuration.Builder.uploadUrl, the system property "qiniu_upload_url", the
 * default SharedPreferences key "qiniu_upload_url", else NetConfig.host (the business base URL) + "/qiniu/upload".
 */
public final class UploadManager {

    public static final String UPLOAD_URL_KEY = "qiniu_upload_url";

    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Configuration config;
    private final ExecutorService executor;

    public UploadManager() {
        this(new Configuration.Builder().build());
    }

    public UploadManager(Configuration config) {
        this.config = config;
        this.executor = Executors.newFixedThreadPool(config.concurrentTaskCount);
    }

    /**
     * Every put here sends the whole file or byte array as one multipart form POST, unlike the
     * Qiniu SDK, which switches to chunked, resumable upload above its size threshold.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        putAsync(RequestBody.create(file, mime(options)), file.getName(), file.length(), key, token, handler, options);
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        putAsync(RequestBody.create(data, mime(options)), key != null ? key : "file", data.length, key, token, handler,
                options);
    }

    public ResponseInfo syncPut(File file, String key, String token, UploadOptions options) {
        return upload(RequestBody.create(file, mime(options)), file.getName(), file.exists() ? file.length() : -1, key,
                token, options);
    }

    public ResponseInfo syncPut(String filePath, String key, String token, UploadOptions options) {
        return syncPut(new File(filePath), key, token, options);
    }

    public ResponseInfo syncPut(byte[] data, String key, String token, UploadOptions options) {
        return upload(RequestBody.create(data, mime(options)), key != null ? key : "file", data.length, key, token,
                options);
    }

    private static MediaType mime(UploadOptions options) {
        return options != null && options.mimeType != null ? MediaType.parse(options.mimeType) : STREAM;
    }

    private void putAsync(RequestBody body, String fileName, long size, String key, String token,
                          UpCompletionHandler handler, UploadOptions options) {
        executor.execute(() -> {
            ResponseInfo info = upload(body, fileName, size, key, token, options);
            if (handler != null) {
                MAIN.post(() -> handler.complete(key, info, info.response));
            }
        });
    }

    private ResponseInfo upload(RequestBody body, String fileName, long size, String key, String token,
                                UploadOptions options) {
        if (size < 0) {
            return new ResponseInfo(ResponseInfo.InvalidArgument, key, "file does not exist", null);
        }
        if (size == 0) {
            return new ResponseInfo(ResponseInfo.ZeroSizeFile, key, "file or data size is zero", null);
        }
        // Only a null or empty token is refused here; the Qiniu SDK also parses the upload token
        // and fails a malformed one before sending anything.
        if (token == null || token.isEmpty()) {
            return new ResponseInfo(ResponseInfo.InvalidArgument, key, "no token", null);
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("file", fileName, body);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        if (options != null) {
            for (Map.Entry<String, String> entry : options.params.entrySet()) {
                form.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        // One attempt goes to the single URL from uploadUrl() rather than a Qiniu storage host;
        // the Qiniu SDK retries failed uploads and can move to backup upload hosts.
        Request request = new Request.Builder().url(uploadUrl()).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            String text = responseBody != null ? responseBody.string() : "";
            JSONObject json = null;
            try {
                json = new JSONObject(text);
            } catch (JSONException ignored) {
                // not JSON: reported through error below
            }
            String error = null;
            if (!response.isSuccessful() || json == null) {
                error = json != null && json.has("error") ? json.optString("error") : "HTTP " + response.code() + " " + text;
            }
            return new ResponseInfo(response.code(), key, error, json);
        } catch (UnknownHostException e) {
            return new ResponseInfo(ResponseInfo.UnknownHost, key, e.toString(), null);
        } catch (ConnectException e) {
            return new ResponseInfo(ResponseInfo.CannotConnectToHost, key, e.toString(), null);
        } catch (SocketTimeoutException e) {
            return new ResponseInfo(ResponseInfo.TimedOut, key, e.toString(), null);
        } catch (IOException | RuntimeException e) {
            return new ResponseInfo(ResponseInfo.NetworkError, key, e.toString(), null);
        }
    }

    private String uploadUrl() {
        if (config.uploadUrl != null) {
            return config.uploadUrl;
        }
        String url = System.getProperty(UPLOAD_URL_KEY);
        if (url != null && !url.isEmpty()) {
            return url;
        }
        Context context = NetConfig.getApp();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences",
                    Context.MODE_PRIVATE);
            url = prefs.getString(UPLOAD_URL_KEY, null);
            if (url != null && !url.isEmpty()) {
                return url;
            }
        }
        String host = NetConfig.getHost();
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + "/qiniu/upload";
    }
}
