package com.allavio.print.utils.printer;

import android.graphics.Bitmap;

import com.allavio.base.common.DeviceInfo;

import java.util.List;

/**
 * Sends print jobs to the connected printer. Results: 0 sent, -1 send error, -2 too many copies,
 * -3 image position error, -4 paper type not set.
 */
public interface IPrintManager {

    int printBitmap(DeviceInfo deviceInfo, Bitmap bitmap, int perCount, int alignment, boolean isLabel,
                    boolean containImg, boolean keepPrint, int typeA4);

    /** Prints the pages of a two-colour label, one bitmap per colour, perCount times. */
    int printDoubleColorBitmap(DeviceInfo deviceInfo, List<Bitmap> bitmaps, int x, int y, int typeA4, int rotate,
                               int perCount, int alignment, boolean isLabel, boolean keepPrint);

    /** Progress of a firmware update sent to the printer. */
    interface FirmwareProgressListener {
        void onProgress(int progress);

        void onFinish();

        void onFailure();
    }
}
