/*
 * Runs a daemon timer that every five minutes reads all stored Operation rows and uploads them
 * when there are more than 50. Rows are deleted only after a successful upload. The read, upload
 * and delete run while the OperationSemaphoreHolder permit is held. startPolling stops any earlier
 * timer before creating a new one.
 */
package com.allavio.log.buiredpoint.polling.impl;

import com.allavio.base.utils.KLogger;
import com.allavio.log.buiredpoint.convert.impl.OperationConvert;
import com.allavio.log.buiredpoint.polling.IBuriedPolling;
import com.allavio.log.buiredpoint.semphore.OperationSemaphoreHolder;
import com.allavio.log.buiredpoint.uploader.IOperationUploader;
import com.allavio.log.buiredpoint.uploader.impl.OperationUploader;
import com.allavio.log.common.ObjectBox;
import com.allavio.log.data.bean.Operation;

import io.objectbox.Box;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

class OperationPolling implements IBuriedPolling {

    /**
     * 最小上传操作条数
     */
    private static final long POLLING_MIN_UPLOAD_NUM = 50;
    private IOperationUploader uploader;
    private TimerTask timerTask;
    private Timer timer;

    public OperationPolling() {
        this.uploader = new OperationUploader(new OperationConvert());
    }

    @Override
    public void startPolling() {
        // A cancelled Timer cannot be scheduled again, so any previous timer is stopped and a
        // fresh one is built below.
        stopPolling();
        KLogger.d("startPolling");
        // Daemon thread, so the timer does not keep the process alive.
        timer = new Timer("OperationPolling", true);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                boolean acquired = false;
                try {
                    Box<Operation> operationBox = ObjectBox.get().boxFor(Operation.class);
                    OperationSemaphoreHolder.getInstance().acquire();
                    acquired = true;
                    if (operationBox != null) {
                        List<Operation> operationList = operationBox.getAll();
                        // Strictly more than 50: 50 rows wait for the next tick, while 51 are
                        // sent. A failed upload leaves every row in place for a later tick.
                        if (operationList.size() > POLLING_MIN_UPLOAD_NUM && uploader.upload(operationList)) {
                            operationBox.removeAll();
                        }
                    }
                } catch (Exception e) {
                    // Catching here keeps the Timer thread alive, since an exception escaping a
                    // TimerTask ends the timer. An interrupted acquire also lands here with no
                    // permit held.
                    KLogger.e(e.getMessage());
                } finally {
                    // Release only a permit that was actually taken.
                    if (acquired) {
                        OperationSemaphoreHolder.getInstance().release();
                    }
                }
            }
        };
        // The first run starts immediately, then repeats every POLLING_PERIOD, which is 300000 ms.
        timer.schedule(timerTask, 0, POLLING_PERIOD);
    }

    @Override
    public void stopPolling() {
        KLogger.d("stopPolling");
        // Null checks let this run before any start, and cancelling an already-cancelled task or
        // timer has no effect.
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
