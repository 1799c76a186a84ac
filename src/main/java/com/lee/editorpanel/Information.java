package com.lee.editorpanel;

/**
 * Run-time facts the panel's elements need: how many printer dots one screen pixel stands for
 * (set by the editor, the home screen and the uni-app host once the label is laid out) and how
 * much heap is still free for a new bitmap.
 */
public class Information {

    private static float printerRatioDeviceInPX = 1f;

    public static void setPrinterRatioDeviceInPX(float ratio) {
        printerRatioDeviceInPX = ratio;
    }

    public static float getPrinterRatioDeviceInPX() {
        return printerRatioDeviceInPX;
    }

    /** Bytes the heap can still grow by before it reaches its limit. */
    public static long getFreeMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
