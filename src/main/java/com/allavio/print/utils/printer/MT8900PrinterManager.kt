/*
 * Prints a bitmap on the MT8900 after checking the ribbon, overriding the ESC manager's
 * printBitmap. It returns 0 once the image is handed to HPRTPrinterHelper, and -1 when the device
 * info or bitmap is null or the ribbon check fails.
 */
package com.allavio.print.utils.printer

import HPRTAndroidSDK.HPRTPrinterHelper
import android.graphics.Bitmap
import android.util.Log
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.common.DeviceInfo
import com.allavio.provider.common.App
import hprt.com.evteren.R
import utils.BmpUtil

class MT8900PrinterManager : ESCPrinterManager() {
    override fun printBitmap(
        deviceInfo: DeviceInfo?,
        bitmap: Bitmap?,
        perCount: Int,
        alignment: Int,
        isLabel: Boolean,
        containImg: Boolean,
        keepPrint: Boolean,
        typeA4: Int
    ): Int {
        if (deviceInfo != null && bitmap != null) {
            val carbonSurplus = HPRTPrinterHelper.getCarbonSurplus()
            Log.e("carbonSurplus", "$carbonSurplus")
            // A ribbon reading below 297 aborts before any page command is sent, leaving a toast
            // on the main thread.
            if (carbonSurplus < 297) {
                runMain {
                    ToastUtils.showShort(
                        App.CONTEXT.getString(R.string.base_ribbon_low)
                    )
                }
                return -1
            }
            HPRTPrinterHelper.setPageMode()
            // typeA4 2 uses the A5 bitmap; otherwise the image is scaled to 2336 wide keeping its
            // ratio, so 1168x1000 becomes 2336x2000.
            var scaled =
                    if (typeA4 == 2) {
                        BmpUtil().setA5Bitmap(bitmap)
                    } else {
                        ImageUtils.scaleBitmap(
                            bitmap,
                            2336,
                            bitmap.height * 2336 / bitmap.width
                        )
                    }
            // Compression is on only when deviceInfo.compress is 1.
            HPRTPrinterHelper.printBitmap(
                scaled!!,
                scaled.height,
                typeA4,
                deviceInfo.compress == 1,
                true
            )
            return 0
        }
        return -1
    }
}
