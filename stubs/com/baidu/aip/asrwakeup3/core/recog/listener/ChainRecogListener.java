// Plain stand-in for Baidu speech recognition (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import java.util.ArrayList;
import java.util.List;

/** Hands each outcome on to every listener added, in order. */
public class ChainRecogListener implements IRecogListener {
    private final List<IRecogListener> listeners = new ArrayList<>();

    public void addListener(IRecogListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onAsrFinalResult(String[] results) {
        for (IRecogListener l : listeners) l.onAsrFinalResult(results);
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage) {
        for (IRecogListener l : listeners) l.onAsrFinishError(errorCode, subErrorCode, descMessage);
    }
}
