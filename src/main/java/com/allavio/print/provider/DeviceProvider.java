/*
 * Reports device state from the kept DeviceInfo record and the HPRT printer SDK; init is empty, so
 * no setup call is needed.
 */
package com.allavio.print.provider;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.content.Context;

import com.allavio.base.common.DeviceHelper;
import com.allavio.base.common.DeviceInfo;
import com.allavio.provider.provider.IDeviceProvider;

public class DeviceProvider implements IDeviceProvider {

    private static final String RFID_ENABLE_NAME = "HM-T230";

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isConnected() {
        // Needs both a kept device record and an open SDK port; either one alone gives false.
        return DeviceHelper.getDeviceKeep() != null && HPRTPrinterHelper.IsOpened();
    }

    @Override
    public boolean isRfidEnable() {
        DeviceInfo deviceInfo = DeviceHelper.getDeviceKeep();
        if (deviceInfo == null) return false;
        return RFID_ENABLE_NAME.equals(deviceInfo.printerName);
    }
}
