// Plain stand-in for Baidu speech recognition (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.os.Handler;
import android.os.Message;

/** Posts each outcome to a handler: what STATUS_FINISHED, arg1 the error code (0 on success), obj the text. */
public class MessageStatusRecogListener implements IRecogListener {
    public static final int STATUS_FINISHED = 6;

    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrFinalResult(String[] results) {
        send(0, results != null && results.length > 0 ? results[0] : "");
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage) {
        send(errorCode, descMessage);
    }

    private void send(int code, String text) {
        if (handler == null) return;
        Message msg = Message.obtain(handler, STATUS_FINISHED, code, 0, text);
        handler.sendMessage(msg);
    }
}
