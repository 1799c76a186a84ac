// Stand-in for BleCore's logger (com.bhm.ble), written from the project's callers.
package com.bhm.ble.utils;

import android.util.Log;

/** Writes Bluetooth log lines to the platform log under one tag. */
public final class BleLogger {
    private static final String TAG = "BleLogger";

    private BleLogger() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg == null ? "null" : msg);
    }
}
