package com.allavio.base.common;

import com.allavio.print.utils.PrintSettingUtils;
import com.allavio.provider.common.App;

import java.util.Formatter;

public class DeviceHelper {

    /**
     * volatile makes a new printer set on one thread visible to readers on other threads.
     */
    private static volatile DeviceInfo deviceKeep;
    private static volatile int deviceType;

    public static String bluetoothPower2Distance(short rssi) {
        double abRssi = Math.abs(rssi);
        // Log-distance estimate: distance = 10^((|rssi| - 59) / 25). For example, rssi -84 gives
        // 10^1 = 10.00m and rssi -59 gives 1.00m.
        double distance = ((abRssi - 59) / 25.0);
        distance = Math.pow(10, distance);

        String s = new Formatter().format("%.2f", distance).toString();
        return s + "m";
    }

    public static DeviceInfo getDeviceKeep() {
        return deviceKeep;
    }

    public static void setDeviceKeep(DeviceInfo deviceInfo) {
        deviceKeep = deviceInfo;
        // Setting a value also posts it to the app-wide LiveData, so observers are told even when
        // null is set.
        App.INSTANCE.getDeviceInfo().postValue(deviceKeep);
    }

    public static int getDeviceType() {
        return deviceType;
    }

    public static void setDeviceType(int deviceType) {
        DeviceHelper.deviceType = deviceType;
    }

    /**
     * Indicates whether the print preview needs to draw the print restrictions标签超长标识线 based on the current different devices
     */
    public static boolean needShowPrintLimitLine() {
        DeviceInfo device = deviceKeep;
        return device != null && (device.isSupportPooli() || PrintSettingUtils.INSTANCE.isA200U());
    }

    /**
     * Whether the user needs to be warned that the content exceeds the printable width
     *
     * @param keepPrintWhenOutOfPaper whether printing continues when the content is out of the paper
     * @param deviceInfo              the connected printer
     * @param width                   the content width in dots
     */
    public static boolean needSendOutOfSizeTip(boolean keepPrintWhenOutOfPaper, DeviceInfo deviceInfo, int width) {
        if (deviceInfo == null) {
            return false;
        }

        if (keepPrintWhenOutOfPaper) {
            return false;
        }

        // Converts dots to millimetres using dpm, dots per millimetre. A dpm of 0 gives infinity
        // or NaN instead of throwing.
        float maxOffsetMm = (float) width / deviceInfo.dpm;
        // Allows 10 mm beyond the print head width. For example, a 576-dot head at 8 dpm is 72 mm,
        // so up to 82 mm passes.
        float maxLegalMm = (float) deviceInfo.printerHeadWidth / deviceInfo.dpm + 10;

        return maxOffsetMm > maxLegalMm;
    }

    public static boolean needImagePrintCrop() {
        DeviceInfo device = deviceKeep;
        if (device == null) {
            return false;
        }
        String instruct = device.instruct;
        if (instruct == null) {
            return false;
        }
        // Only these printer command languages need the image cropped; matching ignores case.
        return "CPCL".equalsIgnoreCase(instruct)
                || "TSPL".equalsIgnoreCase(instruct)
                || "ZPL".equalsIgnoreCase(instruct);
    }
}
