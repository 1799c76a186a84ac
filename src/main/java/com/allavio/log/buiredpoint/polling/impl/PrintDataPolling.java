/*
 * Polls stored PrintData rows on a daemon timer every five minutes. Each run takes the
 * PrintDataSemaphoreHolder permit, reads all rows, uploads them when there are more than 5, and
 * removes them all after a successful upload. Restarting first tears down any earlier timer.
 */
package com.allavio.log.buiredpoint.polling.impl;

import com.allavio.base.utils.KLogger;
import com.allavio.log.buiredpoint.convert.impl.PrintDataConvert;
import com.allavio.log.buiredpoint.polling.IBuriedPolling;
import com.allavio.log.buiredpoint.semphore.PrintDataSemaphoreHolder;
import com.allavio.log.buiredpoint.uploader.IPrintDataUploader;
import com.allavio.log.buiredpoint.uploader.impl.PrintDataUploader;
import com.allavio.log.common.ObjectBox;
import com.allavio.log.data.bean.PrintData;

import io.objectbox.Box;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

class PrintDataPolling implements IBuriedPolling {

    /**
     * 最小上传打印数据条数
     */
    private static final int POLLING_MIN_UPLOAD_NUM = 5;
    private IPrintDataUploader uploader;
    private TimerTask timerTask;
    private Timer timer;

    public PrintDataPolling() {
        this.uploader = new PrintDataUploader(new PrintDataConvert());
    }

    @Override
    public void startPolling() {
        // Stops any earlier timer first, because a cancelled Timer cannot be scheduled again.
        stopPolling();
        KLogger.d("startPolling");
        timer = new Timer("PrintDataPolling", true);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                boolean acquired = false;
                try {
                    Box<PrintData> printDataBox = ObjectBox.get().boxFor(PrintData.class);
                    // The permit is held across the read, upload and removeAll, so those steps
                    // complete under one acquisition.
                    PrintDataSemaphoreHolder.getInstance().acquire();
                    acquired = true;
                    if (printDataBox != null) {
                        List<PrintData> printDataList = printDataBox.getAll();
                        // More than 5: six or more rows are sent, and five or fewer wait. The
                        // uploader also counts result code 505 as success, so such a reply clears
                        // the box too.
                        if (printDataList.size() > POLLING_MIN_UPLOAD_NUM && uploader.upload(printDataList)) {
                            printDataBox.removeAll();
                        }
                    }
                } catch (Exception e) {
                    // Swallowing the exception keeps the daemon Timer thread running for later
                    // ticks.
                    KLogger.e(e.getMessage());
                } finally {
                    if (acquired) {
                        PrintDataSemaphoreHolder.getInstance().release();
                    }
                }
            }
        };
        // Runs at once, then every 300000 ms.
        timer.schedule(timerTask, 0, POLLING_PERIOD);
    }

    @Override
    public void stopPolling() {
        KLogger.d("stopPolling");
        // Null checks allow stopping before any start.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
            //清除已取消的任务
            timer.purge();
        }
    }

}
