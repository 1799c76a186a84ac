/*
 * Walks one app files directory for template files ending in .tprt, reads each one's size through
 * TemplateHelper and reports entries to an OnScanTemplateListener. It runs as a Runnable, so the
 * caller picks the thread, and the listener is called on that same thread. Each file becomes a
 * TemplateLocal with two derived locations. onFinish is sent once, after the loop and after every
 * onFound call it made.
 */
package com.allavio.template.task;

import android.text.TextUtils;

import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.template.FileInfo;
import com.allavio.provider.utils.TemplateHelper;
import com.allavio.template.data.bean.TemplateLocal;

import java.io.File;
import java.io.FileFilter;

class MyScanTemplateTask implements Runnable {
    private String imageRoot;
    private String fileRoot;
    private String searchContent;
    private OnScanTemplateListener onScanTemplateListener;
    private FileFilter templateFilter;

    /**
     * With no search string, every template that can be read is reported.
     */
    MyScanTemplateTask(String httpRoot, String fileRoot, OnScanTemplateListener onScanTemplateListener) {
        this.imageRoot = httpRoot;
        this.fileRoot = fileRoot;
        this.onScanTemplateListener = onScanTemplateListener;
        this.templateFilter = file -> file.getName().endsWith(".tprt");
    }

    MyScanTemplateTask(String httpRoot, String fileRoot, String searchContent, OnScanTemplateListener onScanTemplateListener) {
        this.imageRoot = httpRoot;
        this.fileRoot = fileRoot;
        this.searchContent = searchContent;
        this.onScanTemplateListener = onScanTemplateListener;
        this.templateFilter = file -> file.getName().endsWith(".tprt");
    }

    @Override
    public void run() {
        File templateRootDir = AppUtils.getRootFilesDir(fileRoot);

        for (File file : templateRootDir.listFiles(templateFilter)) {
            String httpSubRoot = file.getParentFile().getAbsolutePath();
            // Maps the local folder to the image location by replacing every occurrence of
            // fileRoot with the root passed as httpRoot. For example, with fileRoot "tpl" and
            // httpRoot "img", a parent path /data/tpl becomes /data/img.
            String imageUrl = httpSubRoot.replace(fileRoot, imageRoot);

            String name = file.getName();
            // For label.tprt this gives imageUrl/label, the name without its extension, while
            // tprtUrl keeps the full path of the file itself.
            String tprUrl = StringUtils.builder(imageUrl, "/", file.getName().split(".tprt")[0]);
            String tprtUrl = StringUtils.buffer(httpSubRoot, "/", name);

            TemplateLocal templateLocal;
            try {
                FileInfo fileInfo = TemplateHelper.getInstance()
                        .analyse(file)
                        .getFileInfo();

                templateLocal = new TemplateLocal(tprUrl, tprtUrl, name, file.lastModified(), fileInfo.getWidth(), fileInfo.getHeight());
            } catch (Exception ignore) {
                continue;
            }

            // The filter is a plain case-sensitive substring test against the file name, the width
            // text or the height text.
            if (!TextUtils.isEmpty(searchContent)) {
                if (name.contains(searchContent)
                        || templateLocal.getWidth().contains(searchContent)
                        || templateLocal.getHeight().contains(searchContent)) {
                    if (onScanTemplateListener != null) {
                        onScanTemplateListener.onFound(templateLocal);
                    }
                }
            } else {
                if (onScanTemplateListener != null) {
                    onScanTemplateListener.onFound(templateLocal);
                }
            }
        }

        if (onScanTemplateListener != null) {
            onScanTemplateListener.onFinish();
        }
    }
}
