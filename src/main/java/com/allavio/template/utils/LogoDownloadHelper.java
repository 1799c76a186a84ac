/*
 * Downloads one logo image through OkDownload into the app's "logo" folder, naming the file by the
 * MD5 of the URL plus ".png", and reports start, success or error to an OnDownListener. The end of
 * the download is detected through OkDownload's all-tasks-ended callback, after which the helper
 * checks whether the expected file exists and unregisters itself.
 */
package com.allavio.template.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.EncryptionUtils;
import com.allavio.base.utils.StringUtils;

import java.io.File;

/**
 * Logo下载
 */
public class LogoDownloadHelper implements XExecutor.OnAllTaskEndListener {

    private OnDownListener onDownListener;
    private String imageUrl;

    public interface OnDownListener{
        void onDownloadSuccess(File file);

        void onStart();

        void onError();
    }

    public LogoDownloadHelper setOnDownListener(OnDownListener onDownListener) {
        this.onDownListener = onDownListener;
        return this;
    }

    public void download(String url) {
        // Must be set before the task is built, since the file name is derived from it.
        this.imageUrl = url;
        OkDownload.getInstance().addOnAllTaskEndListener(this);
        if(onDownListener != null){
            onDownListener.onStart();
        }
        // Reuses a task already registered for this URL; otherwise creates and saves a new one.
        DownloadTask task = OkDownload.getInstance().getTask(url);
                if(task == null) {
                    task = OkDownload.request(url, OkGo.get(url))
                            .folder(AppUtils.getRootFilesDir("logo").getAbsolutePath())
                            .fileName(StringUtils.builder(EncryptionUtils.getMD5(imageUrl),".png"))
                            .save();
                }
        //开始下载
        task.restart();
    }

    public void onDestroy(){
        // Removes every OkDownload task, not only the one this helper started.
        OkDownload.getInstance().removeAll(); //移除所有任务
        OkDownload.getInstance().removeOnAllTaskEndListener(this);
        if(onDownListener != null){
            onDownListener = null;
        }
    }

    @Override
    public void onAllTaskEnd() {
        if(onDownListener != null){
            // The path is rebuilt the same way as in download, so success means the expected file
            // is on disk.
            File folder = AppUtils.getRootFilesDir("logo");
            String childName = StringUtils.builder(EncryptionUtils.getMD5(imageUrl), ".png");
            File localFile = new File(folder, childName);
            if(localFile.exists()){
                onDownListener.onDownloadSuccess(localFile);
            }else{
                onDownListener.onError();
            }
        }
        // Unregisters so task ends from later downloads elsewhere do not reach this helper again.
        OkDownload.getInstance().removeOnAllTaskEndListener(this);
    }
}
