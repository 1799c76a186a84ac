/*
 * Returns a vertical offset: minus the status-bar height on Android 8.1 Vivo devices whose
 * navigation bar is visible, and 0 otherwise or for a null context.
 */
package com.allavio.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RomUtils;

public class OffsetUtils {

    public static int getOffset(Context context) {
        if (context == null) {
            return 0;
        }
        Log.e("OffsetUtils","model: " + Build.MODEL);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            return 0;
        }
        if (!RomUtils.isVivo()) {
            return 0;
        }
        // context must be an Activity once the first two checks pass, or this cast throws.
        if (BarUtils.isNavBarVisible((Activity) context)){
            return 0 - BarUtils.getStatusBarHeight();
        }
        return 0;
    }

}
