/*
 * Holds, unchanged, what the recognition dialog needs: the recognizer to start and cancel, the
 * listener chain it adds its listener to, and the start parameters.
 */
package com.allavio.edit.ui.activity.ocr.dialog;

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.listener.ChainRecogListener;

import java.util.Map;

/** What the recognition dialog runs: the recognizer, the listener chain it reports to, the start parameters. */
public class DigitalDialogInput {
    private final MyRecognizer myRecognizer;
    private final ChainRecogListener listener;
    private final Map<String, Object> startParams;

    /**
     * All three are kept as given; the parameter map is not copied, so changes the caller makes
     * before the dialog starts are passed on.
     */
    public DigitalDialogInput(MyRecognizer myRecognizer, ChainRecogListener listener, Map<String, Object> startParams) {
        this.myRecognizer = myRecognizer;
        this.listener = listener;
        this.startParams = startParams;
    }

    public MyRecognizer getMyRecognizer() {
        return myRecognizer;
    }

    public ChainRecogListener getListener() {
        return listener;
    }

    public Map<String, Object> getStartParams() {
        return startParams;
    }
}
