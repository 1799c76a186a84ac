// Plain stand-in for Baidu speech recognition (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.aip.asrwakeup3.core.util;

import android.util.Log;

public final class MyLogger {
    private MyLogger() {
    }

    public static void info(String message) {
        Log.i("MyLogger", message);
    }
}
