// Plain stand-in for Baidu speech recognition (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.aip.asrwakeup3.core.recog.listener;

/** Outcomes of one recognition. */
public interface IRecogListener {
    void onAsrFinalResult(String[] results);

    void onAsrFinishError(int errorCode, int subErrorCode, String descMessage);
}
