/*
 * Reports printer state for printing from the kept DeviceInfo record; init only stores the
 * Context.
 */
package com.allavio.print.provider;

import android.content.Context;
import android.content.Intent;

import com.allavio.base.common.DeviceHelper;
import com.allavio.base.common.DeviceInfo;
import com.allavio.print.common.PrintConstant;
import com.allavio.provider.provider.IPrintProvider;

public class PrintProvider implements IPrintProvider {

    private Context context;
    private Intent bluetoothIntent;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean getPrinterConnectState() {
        DeviceInfo deviceInfo = DeviceHelper.getDeviceKeep();
        // Only checks that a device record is kept, not whether the SDK port is open.
        return deviceInfo != null;
    }

    @Override
    public int getPrinterDpi() {
        int dpi = PrintConstant.DEFAULT_DPI;
        DeviceInfo deviceInfo = DeviceHelper.getDeviceKeep();
        if (deviceInfo != null) {
            dpi = deviceInfo.printerDpi;
            // A kept printerDpi of 0 also falls back to DEFAULT_DPI.
            if (dpi == 0) {
                dpi = PrintConstant.DEFAULT_DPI;
            }
        }
        return dpi;
    }

}
