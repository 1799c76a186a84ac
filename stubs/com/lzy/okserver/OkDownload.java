// Stand-in for the OkServer library (com.lzy.okserver), written from the project's callers: keeps download tasks by tag and runs them.
package com.lzy.okserver;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.Request;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final List<XExecutor.OnAllTaskEndListener> endListeners = new ArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final AtomicInteger running = new AtomicInteger();
    private String folder;

    private OkDownload() {
        File dir = Environment.getExternalStorageDirectory();
        folder = new File(dir, "download").getAbsolutePath();
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A task for [request], or the task already kept under [tag]. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        DownloadTask task = INSTANCE.getTask(tag);
        // A new task is not put in the task list here, and only save adds it. OkServer's request
        // already keeps a new task under its tag.
        return task != null ? task : new DownloadTask(tag, request);
    }

    public String getFolder() {
        return folder;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public synchronized void addTask(DownloadTask task) {
        tasks.put(task.progress.tag, task);
    }

    public synchronized DownloadTask removeTask(String tag) {
        return tasks.remove(tag);
    }

    /** Stops and forgets every task (downloaded files stay). */
    public void removeAll() {
        List<DownloadTask> all;
        synchronized (this) {
            all = new ArrayList<>(tasks.values());
        }
        for (DownloadTask task : all) {
            task.remove();
        }
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        synchronized (endListeners) {
            if (!endListeners.contains(listener)) {
                endListeners.add(listener);
            }
        }
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        synchronized (endListeners) {
            endListeners.remove(listener);
        }
    }

    /** Runs [task] on the download threads. */
    public Future<?> submit(DownloadTask task) {
        running.incrementAndGet();
        return executor.submit(task);
    }

    /** Called when a task stops; the end listeners are told once none runs. */
    public void taskEnded() {
        if (running.decrementAndGet() <= 0) {
            running.set(0);
            notifyEnd();
        }
    }

    /** Tells the end listeners, when no task runs. */
    public void notifyIfIdle() {
        if (running.get() == 0) {
            notifyEnd();
        }
    }

    private void notifyEnd() {
        MAIN.post(() -> {
            List<XExecutor.OnAllTaskEndListener> listeners;
            synchronized (endListeners) {
                listeners = new ArrayList<>(endListeners);
            }
            for (XExecutor.OnAllTaskEndListener listener : listeners) {
                listener.onAllTaskEnd();
            }
        });
    }
}
