/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from the given
 * Context or Activity. A null Context or Activity makes each call do nothing. The View or EditText
 * passed in must not be null.
 */
package com.allavio.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {

    public static void hideSoftInput(Activity activity) {
        if (activity != null) {
            // peekDecorView returns null instead of creating the decor view, so an activity whose
            // window has no view yet is skipped.
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    public static void hideSoftInput(Context context, View viewRoot) {
        if (context != null) {
            // Focus is cleared before hiding. A detached viewRoot has a null window token, and
            // then nothing is hidden.
            viewRoot.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(viewRoot.getWindowToken(), 0);
            }
        }
    }

    public static void showSoftInput(Context context, EditText editText) {
        if (context != null) {
            // The input method shows only for a focused view, so focus is requested before asking.
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        }
    }

    public static void toggleSoftInput(Context context, EditText editText) {
        if (context != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // This toggle does not depend on the EditText: the keyboard is hidden if it is
                // showing and shown if it is hidden.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }
}
