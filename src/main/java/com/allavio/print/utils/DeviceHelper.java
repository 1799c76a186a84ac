/*
 * Holds one process-wide DeviceInfo behind synchronized accessors, and turns a signal strength in
 * dBm into a distance string in metres.
 */
package com.allavio.print.utils;

import com.allavio.base.common.DeviceInfo;

import java.util.Formatter;

public class DeviceHelper {

    private volatile static DeviceInfo deviceInfo;

    public static synchronized DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static synchronized void setDeviceInfo(DeviceInfo info) {
        deviceInfo = info;
    }

    /**
     * 根据信号强度估算距离
     */
    public static String formatDistance(short dBm) {
        // For -84 dBm, (84 - 59) / 25.0 = 1.0, and 10^1 gives "10.00m". The double divisor keeps
        // the fractional exponent.
        double range = (Math.abs(dBm) - 59) / 25.0;
        double base = Math.pow(10.0d, range);
        return new Formatter().format("%.2f", base) + "m";
    }
}
