/*
 * Scans the directory AppUtils.getRootFilesDir returns for "share/doc", and external storage,
 * recursively for files whose names end in given suffixes, reporting each match and the end of the
 * scan on the main thread. scanAllDir sets a shared FileFilter and submits one MyTask per root to
 * a fixed pool of cores + 1 threads. Each task lists its directory, submits a new task for every
 * non-empty subdirectory and posts each matching file to UiHandler. taskCount rises when a MyTask
 * is constructed and falls when one finishes, and the task that brings it to zero posts the
 * finished message.
 */
package com.allavio.base.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileFilter;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class FileHelper {
    /**
     * 256 and 257, sent in arg1 to tell a found file from the end of the scan.
     */
    private static final int FLAG_FOUND = 1 << 8;
    private static final int FLAG_FINISHED = (1 << 8) + 1;
    /**
     * Counts MyTask objects created but not yet finished. A child is constructed, and so counted,
     * inside its parent's scanTask before the parent decrements, which keeps the count above zero
     * while work remains.
     */
    private AtomicInteger taskCount = new AtomicInteger(0);
    private ExecutorService executorService;

    private UiHandler uiHandler = new UiHandler();
    private FileFilter fileFilter;

    public interface OnScanCallBack {
        void onFinished();

        void onFound(File file);
    }

    public void setOnScanCallBack(OnScanCallBack onOnScanCallBack) {
        this.uiHandler.setOnScanCallBack(onOnScanCallBack);
    }

    /**
     * True when the name ends with any of the suffixes, and false for null or empty suffixes.
     * Matching is case-sensitive: "a.TXT" doesn't match ".txt".
     */
    private static boolean isWithExtensions(String file, String... extensions) {
        boolean isWith = false;
        if (extensions == null || extensions.length == 0) {
            return isWith;
        }
        int i;
        for (i = 0; i < extensions.length; i++) {
            if (file.endsWith(extensions[i])) {
                break;
            }
        }

        if (i < extensions.length) {
            isWith = true;
        }

        return isWith;
    }


    public FileHelper() {
        int coreCount = Runtime.getRuntime().availableProcessors();
        // One thread more than the reported core count. Each FileHelper gets its own pool, which
        // stops only through destroy.
        executorService = Executors.newFixedThreadPool(coreCount + 1);
    }

    /**
     * Once the pool is shut down, tasks are skipped, and a rejected submission is only logged.
     */
    private synchronized void addTask(Runnable runnable) {
        if (!executorService.isShutdown()) {
            try {
                executorService.execute(runnable);
            } catch (Exception e) {
                KLogger.e(e.getMessage());
            }
        }
    }

    public void scanAllDir(String... extensions) {
        try {
            // Directories always pass so the scan can descend, while files pass only by suffix.
            // The filter is shared by all tasks, so calling scanAllDir again replaces it for tasks
            // still running.
            fileFilter = file -> isWithExtensions(file.getName(), extensions) || file.isDirectory();
        } catch (Error error) {
            return;
        }
        try {
            // Both tasks are constructed before either is submitted, so taskCount is already 2 and
            // the first root to finish can't report completion early.
            String docPath = AppUtils.getRootFilesDir("share/doc").getAbsolutePath();
            String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            MyTask docTask = new MyTask(docPath);
            MyTask externalTask = new MyTask(externalPath);
            addTask(docTask);
            addTask(externalTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queued tasks still run after shutdown, but their messages are ignored once the callback is
     * detached.
     */
    public void destroy() {
        if (!executorService.isShutdown()) {
            executorService.shutdown();
        }
        uiHandler.detach();
    }


    private void scanTask(String path) {
        File parent = new File(path);
        if (!parent.exists()) {
            return;
        }

        // null means the path can't be listed, so the task ends having found nothing.
        File[] listFiles = parent.listFiles(fileFilter);
        if (listFiles == null) {
            return;
        }
        String subPath;

        for (File file : listFiles) {
            subPath = file.getAbsolutePath();
            // Empty or unlistable directories get no task. Files are posted as soon as they are
            // seen, so onFound order follows thread scheduling, not the tree.
            if (file.isDirectory() && file.list() != null && Objects.requireNonNull(file.list()).length > 0) {
                addTask(new MyTask(subPath));
            } else if (!file.isDirectory()) {
                // obtainMessage binds the message to uiHandler, so sendToTarget delivers it on the
                // main thread.
                Message msg = uiHandler.obtainMessage();
                msg.obj = file;
                msg.arg1 = FLAG_FOUND;
                msg.sendToTarget();
            }
        }
    }

    private class MyTask implements Runnable {

        String dir;

        MyTask(String dir) {
            this.dir = dir;
            // Counting happens at construction rather than at run, so a queued task that hasn't
            // started still keeps the scan open.
            taskCount.getAndIncrement();
        }

        @Override
        public void run() {
            if (this.dir == null) {
                return;
            }

            scanTask(this.dir);
            //检查是否已经完成了所有任务
            if (checkIsFinished()) {
                Message message = uiHandler.obtainMessage();
                message.arg1 = FLAG_FINISHED;
                message.sendToTarget();
            }
        }
    }

    /**
     * The decrement and the read are two steps, kept together by synchronized.
     */
    private synchronized boolean checkIsFinished() {
        taskCount.getAndDecrement();
        return 0 == taskCount.get();
    }

    private static class UiHandler extends Handler {

        OnScanCallBack onScanCallBack;

        UiHandler() {
            super(Looper.getMainLooper());
        }

        /**
         * Drops only the callback; posted messages still arrive and are ignored.
         */
        void detach() {
            if (onScanCallBack != null) {
                onScanCallBack = null;
            }
        }

        void setOnScanCallBack(OnScanCallBack onScanCallBack) {
            this.onScanCallBack = onScanCallBack;
        }

        @Override
        public void handleMessage(Message msg) {

            if (FLAG_FINISHED == msg.arg1 && null != onScanCallBack) {
                onScanCallBack.onFinished();
            } else if (FLAG_FOUND == msg.arg1) {
                File result = (File) msg.obj;
                if (null != onScanCallBack) {
                    onScanCallBack.onFound(result);
                }
            }
        }
    }


}
