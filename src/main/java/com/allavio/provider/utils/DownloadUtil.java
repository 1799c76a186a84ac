/*
 * Downloads a URL to a file through one OkHttp client shared by a lazily created singleton.
 * download enqueues the request and returns the Call so the caller can cancel it. The body is
 * streamed into a ".part" file beside the target, and that file takes the target's name only after
 * the whole copy succeeds. The listener hears progress, then either success with the final file or
 * failure.
 */
package com.allavio.provider.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file in the background and reports progress (percent), the saved file or the
 * failure. Callbacks run on the download thread.
 */
public class DownloadUtil {

    private static volatile DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * This is double-checked locking. The volatile field lets callers skip the lock once the
     * instance exists. The second check inside the lock stops two threads from each creating one.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            synchronized (DownloadUtil.class) {
                if (downloadUtil == null) {
                    downloadUtil = new DownloadUtil();
                }
            }
        }
        return downloadUtil;
    }

    /**
     * Saves url as fileName in saveDir (the app's cache folder when saveDir is empty).
     */
    public Call download(Context context, String url, String saveDir, String fileName, OnDownloadListener listener) {
        // A non-empty saveDir is used as given; the folder is created later, in onResponse, if it
        // is missing.
        File dir = TextUtils.isEmpty(saveDir) ? context.getCacheDir() : new File(saveDir);
        return download(url, new File(dir, fileName), listener);
    }

    public Call download(String url, File target, OnDownloadListener listener) {
        Call call = okHttpClient.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // An error status or a missing body counts as a failure. The response is closed
                // here because the try block below, which closes it otherwise, never runs.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File dir = target.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // Writing to a side file means a partial download never sits at the target path. A
                // read or write error deletes it.
                File part = new File(target.getPath() + ".part");
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // contentLength is -1 when the length is unknown, and then no progress is
                        // reported. For example, 4096 of 16384 bytes reports 25.
                        if (total > 0) {
                            listener.onDownloading((int) (done * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    part.delete();
                    listener.onDownloadFailed();
                    return;
                } finally {
                    response.close();
                }
                // The old target is deleted before the rename. So if the rename fails, neither the
                // old file nor the new one remains and the listener hears a failure.
                if (target.exists()) {
                    target.delete();
                }
                if (!part.renameTo(target)) {
                    part.delete();
                    listener.onDownloadFailed();
                    return;
                }
                listener.onDownloadSuccess(target);
            }
        });
        return call;
    }
}
