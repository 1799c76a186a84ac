/*
 * Downloads a template file and an image through OkDownload and, once all OkDownload tasks have
 * ended, checks whether the template file is on disk and tells an OnDownListener. Callers set the
 * directories and the listener with the chainable setters, then call one of the two start methods.
 * Each start method registers the helper as an all-tasks-end listener, and the helper unregisters
 * itself after it reports. templateName links the start call to the end check. onAllTaskEnd looks
 * only for the template file, not the image.
 */
package com.allavio.template.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;

import java.io.File;

public class TemplateDownloadHelper implements XExecutor.OnAllTaskEndListener {

    /**
     * These are relative paths resolved by AppUtils.getDir. fileDir is read when a task is created
     * and again in onAllTaskEnd, so change it before starting, not while a download runs.
     */
    private String fileDir = "template/net/file";
    private String imageDir = "template/net/image";
    private OnDownListener onDownListener;
    private String templateName;

    public interface OnDownListener {

        void onStart();

        void onFileReady(File file);

        void onMissing();
    }

    @Override
    public void onAllTaskEnd() {
        if (onDownListener != null) {
            // Rebuilds the name the file task was given: for example, templateName "shelf" gives
            // "shelf.tprt" under fileDir. A file left by an earlier download also counts as ready.
            File file = new File(AppUtils.getDir(fileDir), StringUtils.concat(templateName, ".tprt"));
            KLogger.e("Alex", file.getAbsolutePath());
            if (file.exists()) {
                onDownListener.onFileReady(file);
            } else {
                onDownListener.onMissing();
            }
        }
        // Removed even when no listener is set, so the helper hears no later task ends until a
        // start method is called again.
        OkDownload.getInstance().removeOnAllTaskEndListener(this);
    }

    public void startDownload(String templateName, String fileUrl, String imageUrl) {
        this.templateName = templateName;
        OkDownload.getInstance().addOnAllTaskEndListener(this);
        if (onDownListener != null) {
            onDownListener.onStart();
        }

        // An existing task for the same URL is reused as saved, keeping its earlier folder and
        // file name; only a new task takes the name from this call.
        DownloadTask fileTask = OkDownload.getInstance().getTask(fileUrl);
        if (fileTask == null) {
            fileTask = OkDownload.request(fileUrl, OkGo.get(fileUrl));
            fileTask.folder(AppUtils.getDir(fileDir).getAbsolutePath());
            fileTask.fileName(StringUtils.concat(templateName, ".tprt"));
            fileTask.save();
        }
        fileTask.start();

        DownloadTask imageTask = OkDownload.getInstance().getTask(imageUrl);
        if (imageTask == null) {
            imageTask = OkDownload.request(imageUrl, OkGo.get(imageUrl));
            imageTask.folder(AppUtils.getDir(imageDir).getAbsolutePath());
            // The image is saved under the bare template name, with no extension added.
            imageTask.fileName(templateName);
            imageTask.save();
        }
        imageTask.start();
    }

    /**
     * Same flow as startDownload, except that a new image task is saved under imageName instead of
     * templateName.
     */
    public void startDownloadWithImageName(String templateName, String imageName,
                                           String fileUrl, String imageUrl) {
        this.templateName = templateName;
        OkDownload.getInstance().addOnAllTaskEndListener(this);
        if (onDownListener != null) {
            onDownListener.onStart();
        }

        DownloadTask fileTask = OkDownload.getInstance().getTask(fileUrl);
        if (fileTask == null) {
            fileTask = OkDownload.request(fileUrl, OkGo.get(fileUrl));
            fileTask.folder(AppUtils.getDir(fileDir).getAbsolutePath());
            fileTask.fileName(StringUtils.concat(templateName, ".tprt"));
            fileTask.save();
        }
        fileTask.start();

        DownloadTask imageTask = OkDownload.getInstance().getTask(imageUrl);
        if (imageTask == null) {
            imageTask = OkDownload.request(imageUrl, OkGo.get(imageUrl));
            imageTask.folder(AppUtils.getDir(imageDir).getAbsolutePath());
            imageTask.fileName(imageName);
            imageTask.save();
        }
        imageTask.start();
    }

    public void release() {
        // removeAll acts on the whole OkDownload instance, so tasks started elsewhere are removed
        // as well.
        OkDownload.getInstance().removeAll();
        // With the listener cleared, a later onAllTaskEnd reports nothing.
        if (onDownListener != null) {
            onDownListener = null;
        }
    }

    public TemplateDownloadHelper setFileDir(String fileDir) {
        this.fileDir = fileDir;
        return this;
    }

    public TemplateDownloadHelper setImageDir(String imageDir) {
        this.imageDir = imageDir;
        return this;
    }

    public TemplateDownloadHelper setOnDownListener(OnDownListener onDownListener) {
        this.onDownListener = onDownListener;
        return this;
    }
}
