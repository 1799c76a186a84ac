/*
 * Callbacks that WifiPresenter drives on the WiFi printer screen: printer mapping success or
 * failure, the firmware lookup result, and whether firmware must be downloaded or is already
 * stored locally.
 */
package com.allavio.print.presenter.view;

import com.allavio.base.common.DeviceInfo;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.print.data.bean.FirmwareInfo;

import java.io.File;

public interface IWifiView extends IBaseView {

    void setBluetoothPrinterMappingSuccess(DeviceInfo deviceInfo);

    void setBluetoothPrinterMappingFail(String msg);

    /**
     * 服务器上没有最新固件
     */
    void noFirmwareOnServer();

    /**
     * WifiPresenter passes null both for a null server response and for a failed request.
     */
    void lastFirmware(FirmwareInfo firmwareInfo);


    void toDownloadFirmware(String firmwareUrl);

    /**
     * WifiPresenter passes an existing file in the "firmware" directory, named by the MD5 of its
     * URL.
     */
    void prepareUpdateFirmware(File file);
}
