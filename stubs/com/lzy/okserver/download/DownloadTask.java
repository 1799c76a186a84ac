// Stand-in for the OkServer library (com.lzy.okserver), written from the project's callers: one download to a file, run on OkDownload's
// threads.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress = new Progress();
    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private volatile Future<?> future;
    private volatile boolean started;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Puts the task in OkDownload's list, where getTask(tag) finds it. */
    public DownloadTask save() {
        // This only keeps the task in memory. OkServer's save also writes the task's Progress to
        // its database, so the task can be restored after the app restarts.
        OkDownload.getInstance().addTask(this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                unRegister(String.valueOf(listener.tag)); // one listener a tag, as in OkServer
                listeners.add(listener);
            }
        }
        return this;
    }

    public void unRegister(DownloadListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (tag != null && tag.equals(listeners.get(i).tag)) {
                    listeners.remove(i);
                }
            }
        }
    }

    /** Starts the download unless it is waiting, running or done. */
    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            final File file = new File(progress.filePath);
            post(() -> {
                for (DownloadListener listener : snapshot()) {
                    listener.onFinish(file, progress);
                }
            });
            OkDownload.getInstance().notifyIfIdle();
            return;
        }
        progress.status = Progress.WAITING;
        started = false;
        future = OkDownload.getInstance().submit(this);
    }

    public void restart() {
        pause();
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.fraction = 0;
        start();
    }

    public void pause() {
        Future<?> running = future;
        if (running != null && running.cancel(true) && !started) {
            // It never ran, so it will not report its end itself.
            OkDownload.getInstance().taskEnded();
        }
        future = null;
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            // Listeners are not told of the pause here. OkServer reports a paused task, and a task
            // set to waiting, to its listeners through onProgress.
            progress.status = Progress.PAUSE;
        }
    }

    /** Stops the task and takes it out of OkDownload's list (the file stays). */
    public DownloadTask remove() {
        pause();
        OkDownload.getInstance().removeTask(progress.tag);
        post(() -> {
            for (DownloadListener listener : snapshot()) {
                listener.onRemove(progress);
            }
        });
        return this;
    }

    @Override
    public void run() {
        started = true;
        progress.status = Progress.LOADING;
        post(() -> {
            for (DownloadListener listener : snapshot()) {
                listener.onStart(progress);
            }
        });
        try {
            File file = download();
            progress.status = Progress.FINISH;
            progress.fraction = 1f;
            post(() -> {
                for (DownloadListener listener : snapshot()) {
                    listener.onFinish(file, progress);
                }
            });
        } catch (Exception e) {
            if (progress.status != Progress.PAUSE) {
                progress.status = Progress.ERROR;
                progress.exception = e;
                post(() -> {
                    for (DownloadListener listener : snapshot()) {
                        listener.onError(progress);
                    }
                });
            }
        } finally {
            OkDownload.getInstance().taskEnded();
        }
    }

    private File download() throws IOException {
        try (Response response = request.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            File folder = new File(progress.folder);
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            if (progress.fileName == null || progress.fileName.isEmpty()) {
                List<String> segments = response.request().url().pathSegments();
                progress.fileName = segments.isEmpty() ? "download" : segments.get(segments.size() - 1);
            }
            File file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = body.contentLength();
            progress.currentSize = 0;
            long lastReport = 0;
            long lastSize = 0;
            // Each run writes the file from its first byte, so a paused or failed download starts
            // over. OkServer resumes from the saved size with a Range header.
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("download paused");
                    }
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= 300) {
                        progress.speed = lastReport == 0 ? 0 : (progress.currentSize - lastSize) * 1000 / (now - lastReport);
                        lastReport = now;
                        lastSize = progress.currentSize;
                        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
                        post(() -> {
                            for (DownloadListener listener : snapshot()) {
                                listener.onProgress(progress);
                            }
                        });
                    }
                }
            }
            if (progress.totalSize <= 0) {
                progress.totalSize = progress.currentSize;
            }
            return file;
        }
    }

    private List<DownloadListener> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    private static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
