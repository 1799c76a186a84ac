/*
 * The caller stores a DigitalDialogInput with setInput, then starts this activity. onCreate builds
 * a status text and a cancel button in code, adds its own listener to the input's listener chain,
 * and only then starts the recognizer. The activity stays open until a final result arrives or the
 * user cancels.
 */
package com.allavio.edit.ui.activity.ocr.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.ArrayList;
import java.util.Arrays;

import hprt.com.evteren.R;

/**
 * The listening dialog of voice input: it starts the recognizer given through setInput and
 * returns RESULT_OK with the recognized texts in the "results" extra; a recognition error is
 * shown, and cancelling returns RESULT_CANCELED.
 */
public class BaiduASRDigitalDialog extends Activity {

    /**
     * Static, so the caller can hand it over without an Intent; it is never cleared here, so a
     * later launch reuses the last input unless setInput runs again.
     */
    private static DigitalDialogInput input;

    public static void setInput(DigitalDialogInput dialogInput) {
        input = dialogInput;
    }

    /**
     * Shows the voice prompt first; a recognition error replaces it with the error description,
     * and the dialog stays open.
     */
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        status = new TextView(this);
        status.setText(R.string.edit_text_voice_ocr);
        Button cancel = new Button(this);
        cancel.setText(R.string.base_cancel);
        // Cancels the recognizer before finishing, so that no final result arrives after the
        // cancelled result has been returned.
        cancel.setOnClickListener(v -> {
            if (input != null && input.getMyRecognizer() != null) {
                input.getMyRecognizer().cancel();
            }
            setResult(RESULT_CANCELED);
            finish();
        });
        content.addView(status);
        content.addView(cancel);
        setContentView(content);
        // Cancelled is the result of every exit until onAsrFinalResult replaces it, including back
        // press and the early finish below.
        setResult(RESULT_CANCELED);
        if (input == null || input.getMyRecognizer() == null) {
            finish();
            return;
        }
        // Registered before start, so that no result or error comes back before this listener can
        // see it.
        input.getListener().addListener(new IRecogListener() {
            @Override
            public void onAsrFinalResult(String[] results) {
                Intent data = new Intent();
                // putStringArrayListExtra needs an ArrayList, so the array is copied into one.
                data.putStringArrayListExtra("results", new ArrayList<>(Arrays.asList(results)));
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage) {
                status.setText(descMessage);
            }
        });
        input.getMyRecognizer().start(input.getStartParams());
    }
}
