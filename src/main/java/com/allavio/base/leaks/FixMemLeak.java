/*
 * Clears the InputMethodManager's private mLastSrvView field through reflection, so the manager no
 * longer holds what that field referred to. The Field found on the first successful lookup is
 * cached in a static and reused on later calls. Any lookup or write failure inside the loop is
 * swallowed.
 */
package com.allavio.base.leaks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class FixMemLeak {

    private static boolean hasField = true;
    private static Field field;

    /**
     * fix InputMethodManager Leak by Destroy
     *
     * @param context
     */
    public static void fixLeak(Context context) {
        if (!hasField) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] arr = new String[]{"mLastSrvView"};
        for (String param : arr) {
            try {

                // The lookup runs only while nothing is cached, so every call after the first
                // success reuses the same Field.
                if (field == null) {
                    field = imm.getClass().getDeclaredField(param);
                }

                if (field == null) {
                    hasField = false;
                }

                if (field != null) {
                    field.setAccessible(true);
                    field.set(imm, null);
                }

            } catch (Throwable t) {
            }
        }
    }
}
