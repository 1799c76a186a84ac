/*
 * Walks a tree of DocumentFile directories on a thread pool and either reports files whose names
 * end with given suffixes or deletes them, with results delivered on the main thread. Each
 * directory becomes one task: listing it posts a found message for each matching file and queues a
 * new task for each subdirectory. A shared atomic counter goes up when a task is built and down
 * when it ends, and the task that brings it to zero posts a finished message. UiHandler turns
 * these messages into calls on the registered OnScanCallBack, and destroy stops new tasks and
 * drops the callback.
 */
package com.allavio.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DocumentFileHelper {

    /**
     * Values carried in Message.arg1 that tell the handler which callback to run; any other value
     * is ignored.
     */
    private static final int FLAG_FINISHED = 0x101;
    private static final int FLAG_FOUND = 0x100;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever pool thread posted the
     * message.
     */
    private static class UiHandler extends Handler{

        UiHandler() {
            super(Looper.getMainLooper());
        }

        OnScanCallBack onScanCallBack;

        void setOnScanCallBack(OnScanCallBack onScanCallBack) {
            this.onScanCallBack = onScanCallBack;
        }

        @Override
        public void handleMessage(Message msg) {
            if (FLAG_FINISHED == msg.arg1) {
                //扫描完成
                if(onScanCallBack != null){
                    onScanCallBack.onFinished();
                }
            } else {
                //输出文件路径
                if(FLAG_FOUND == msg.arg1){

                    // For found messages, obj holds the matching DocumentFile that
                    // copyDocumentFileToSD set.
                    DocumentFile documentFile = (DocumentFile) msg.obj;
                    if(onScanCallBack != null){
                        onScanCallBack.onFound(documentFile);
                    }
                }
            }

        }

        /**
         * Messages already queued still arrive after this, but they reach no callback.
         */
        void detach(){
            if(onScanCallBack != null){
                onScanCallBack = null;
            }
        }
    }

    public interface OnScanCallBack{
        /**
         * 扫描完成
         */
        void onFinished();

        /**
         * 扫描结果
         * @param file 结果
         */
        void onFound(DocumentFile file);
    }

    /**
     * Suffix filter of the latest scan or delete call. Only CopyTask reads it; the other tasks
     * carry their own array.
     */
    private String[] types;

    private ExecutorService executorService;
    /**
     * Counts tasks that have been built but have not yet finished. Scan tasks and delete tasks
     * share it, so when both kinds overlap, the finish message waits for all of them.
     */
    private AtomicInteger taskCount;
    private UiHandler uiHandler;
    private Context context;

    public DocumentFileHelper(Context context) {
        this.context = context;
        this.taskCount = new AtomicInteger(0);
        this.uiHandler = new UiHandler();

        // Pool size is cores plus one, for example 5 threads on 4 cores. Directories beyond that
        // wait in the pool's queue.
        int processors = Runtime.getRuntime().availableProcessors();
        //创建固定数量线程池
        executorService = Executors.newFixedThreadPool(processors + 1);
    }

    public void setOnScanCallBack(OnScanCallBack onScanCallBack) {
        uiHandler.setOnScanCallBack(onScanCallBack);
    }

    /**
     * Once the pool has been shut down, the task is not run. A rejection from execute is logged
     * rather than thrown.
     */
    private synchronized void addTask(Runnable task) {
        //判断线程是否关闭
        if (!executorService.isShutdown()) {
            try {
                //添加任务到线程池中
                executorService.execute(task);
            } catch (Exception e) {
                //异常
                KLogger.e(e.getMessage());
            }
        }
    }

    /**
     * Call setOnScanCallBack before this, because found messages that arrive with no callback are
     * discarded.
     */
    public void scanAllDir(DocumentFile dir,String...types) {
        // Each task carries the types of the scan that queued it, so a second scan started before
        // the first ends keeps its own filter.
        this.types = types;
        MyTask task = new MyTask(dir, types);
        addTask(task);
    }
    /**
     * Deletes in place each matching file under dir. Only the finish callback fires; nothing is
     * reported for each file.
     */
    public void scanAllDeleteDir(DocumentFile dir,String...types) {
        this.types = types;
        DeleteTask task = new DeleteTask(dir, types);
        addTask(task);
    }

    /**
     * 销毁
     */
    public void destroy() {
        //关闭线程池
        if (!executorService.isShutdown()) {
            // shutdown lets running and queued tasks complete, so deletions already queued still
            // happen. Only later addTask calls are refused.
            executorService.shutdown();
        }
        uiHandler.detach();
    }

    /**
     * Handles a single directory level and passes subdirectories to new tasks, so depth is spread
     * over the pool instead of recursion.
     */
    public void copyDocumentFileToSD(DocumentFile dir, String[] types)
    {
        Log.d("文件:",dir.getName());

        // If dir is a plain file, nothing is reported, even when its own name matches.
        if(dir.isDirectory())
        {
            for (DocumentFile file : dir.listFiles())
            {
                Log.d("子文件",file.getName());

                if(!file.isDirectory())
                {
                    for(int i = 0;i<types.length;i++)
                    {
                        if(file.getName().endsWith(types[i]))
                        {
                            //使用UI线程输出结果
                            Message message = uiHandler.obtainMessage();
                            message.obj = file;
                            message.arg1 = FLAG_FOUND;
                            message.sendToTarget();
                            // The break stops a file that matches several suffixes, such as ".gz"
                            // and ".tar.gz", from being reported twice.
                            break;
                        }
                    }
                }
                else {
                    // The new task raises taskCount in its constructor before this task lowers it,
                    // so the count cannot reach zero while subdirectories are pending. For
                    // example, a root with two subfolders gives 1, then 3, then 2 when the root
                    // task ends, and 0 after both subfolders.
                    MyTask task = new MyTask(file, types);
                    addTask(task);
                }
            }
        }

    }

    public void deleteDocumentFileToSD(DocumentFile dir, String[] types)
    {
        Log.d("文件:",dir.getName());

        if(dir.isDirectory())
        {
            for (DocumentFile file : dir.listFiles())
            {
                Log.d("子文件",file.getName());
                if(!file.isDirectory())
                {
                   // A null types deletes nothing but still queues a task for every subdirectory.
                   if(types != null)
                   {
                       for (String type : types)
                       {
                           // Matches by suffix: with type ".log", a file named "a.log.bak" is
                           // kept.
                           if(file.getName().endsWith(type))
                           {
                               // There is no break here, so a file matching two suffixes gets a
                               // second delete call.
                               file.delete();
                           }
                       }
                   }
                }
                else {
                    // Counted before this task ends, as in the scan path, so the finish message
                    // waits for deeper levels.
                    DeleteTask task = new DeleteTask(file, types);
                    addTask(task);
                }
            }
        }

    }

    private class DeleteTask implements Runnable{
        DocumentFile file;
        String[] types;
        DeleteTask(DocumentFile file, String[] types) {
            this.file = file;
            this.types = types;
            taskCount.getAndIncrement();
        }

        @Override
        public void run() {
            // A null directory is skipped but still counted down, so the finish message is sent.
            if(file != null) deleteDocumentFileToSD(file, types);

            if(checkIsFinished()){
                Message message = uiHandler.obtainMessage();
                message.arg1 = FLAG_FINISHED;
                message.sendToTarget();
            }
        }
    }
    private class MyTask implements Runnable {

        DocumentFile file;
        String[] types;


        MyTask(DocumentFile file, String[] types) {
            this.file = file;
            this.types = types;
            taskCount.getAndIncrement();
        }

        /**
         * 任务执行类
         */
        @Override
        public void run() {
            if(file != null)
                copyDocumentFileToSD(file, types);

            if(checkIsFinished()){
                Message message = uiHandler.obtainMessage();
                message.arg1 = FLAG_FINISHED;
                message.sendToTarget();
            }
        }
    }

    /**
     * Copies a file whose name ends with one of the shared types into DIR_MAIN on external
     * storage, under the same file name. The copy only runs on API level R (30) and higher.
     */
    private class CopyTask implements Runnable {

        DocumentFile file;


        CopyTask(DocumentFile file) {
            this.file = file;
            taskCount.getAndIncrement();
        }

        /**
         * 任务执行类
         */
        @Override
        public void run() {
            if(file == null) return;

            if(types != null)
            {
                for (String type : types)
                {
                    if(file.getName().endsWith(type))
                    {
                        file.getParentFile();

                        Uri sourceTreeUri = file.getUri();
                        ContentResolver contentResolver = context.getContentResolver();

                        DocumentFile pictureDF = getSaveDirMainMemory(file.getName());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            try {

                                InputStream inputStream = contentResolver.openInputStream(sourceTreeUri);
                                OutputStream outputStream = contentResolver.openOutputStream(pictureDF.getUri());
                                // Copies in 4 KB chunks until read returns -1 at end of stream.
                                byte[] buffer = new byte[1024 * 4];
                                int len;
                                while( (len = inputStream.read(buffer)) > 0){
                                    outputStream.write(buffer, 0, len);
                                }
                                outputStream.close();
                                inputStream.close();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Searches only the direct children of the external storage root, and returns null when no
     * existing entry has that name.
     */
    public DocumentFile getDeleteDir(String dirID)
    {
        DocumentFile documentFile = DocumentFile.fromFile(Environment.getExternalStorageDirectory());
        DocumentFile documentFile1 =  documentFile.findFile(dirID);
        if (documentFile1 != null && documentFile1.exists())
        {
            return documentFile1;
        }
        return null;
    }

    /**
     * Finds or creates DIR_MAIN under the external storage root, then finds or creates an entry
     * named dirID inside it. It falls back to DIR_MAIN, or to the root when DIR_MAIN cannot be
     * made, so the result is never null.
     */
    private DocumentFile getSaveDirMainMemory(String dirID){
        DocumentFile documentFile = DocumentFile.fromFile(Environment.getExternalStorageDirectory());
        DocumentFile mainDF = documentFile.findFile("DIR_MAIN");
        if (mainDF == null || !mainDF.exists()) {
            mainDF = documentFile.createDirectory("DIR_MAIN");
        }
        if (mainDF == null)
            return documentFile;
        DocumentFile dbDF = mainDF.findFile(dirID);
        if (dbDF == null || !dbDF.exists()) {
            dbDF = mainDF.createFile("mime_type",dirID);
        }
        if (dbDF != null && dbDF.exists())
            return dbDF;
        if (mainDF != null && mainDF.exists())
            return mainDF;
        return documentFile;
    }

    /**
     * 检查任务是否结束
     *
     * @return true为结束
     */
    private synchronized boolean checkIsFinished(){
        // The decrement and the read happen under the lock, so two tasks ending together cannot
        // both see the zero from a single drop.
        taskCount.getAndDecrement();
        return taskCount.get() == 0;
    }
}
