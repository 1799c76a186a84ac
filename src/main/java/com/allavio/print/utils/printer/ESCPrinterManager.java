package com.allavio.print.utils.printer;

import android.graphics.Bitmap;

import com.allavio.base.common.DeviceInfo;

import java.util.List;

import HPRTAndroidSDK.HPRTPrinterHelper;

/**
 * Prints bitmaps through the printer SDK, one page per copy; the base of the model-specific
 * managers.
 */
public class ESCPrinterManager implements IPrintManager {
    @Override
    public int printBitmap(DeviceInfo deviceInfo, Bitmap bitmap, int perCount, int alignment, boolean isLabel,
                           boolean containImg, boolean keepPrint, int typeA4) {
        if (deviceInfo == null || bitmap == null) return -1;
        for (int i = 0; i < Math.max(perCount, 1); i++) {
            if (PrintManagerFacade.getInstance().isStopped()) break;
            if (HPRTPrinterHelper.printBitmap(bitmap, bitmap.getHeight(), typeA4, deviceInfo.compress == 1, isLabel) != 0) {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public int printDoubleColorBitmap(DeviceInfo deviceInfo, List<Bitmap> bitmaps, int x, int y, int typeA4, int rotate,
                                      int perCount, int alignment, boolean isLabel, boolean keepPrint) {
        if (deviceInfo == null || bitmaps == null || bitmaps.isEmpty()) return -1;
        for (int i = 0; i < Math.max(perCount, 1); i++) {
            for (Bitmap bitmap : bitmaps) {
                int result = printBitmap(deviceInfo, bitmap, 1, alignment, isLabel, true, keepPrint, typeA4);
                if (result != 0) return result;
            }
        }
        return 0;
    }
}
