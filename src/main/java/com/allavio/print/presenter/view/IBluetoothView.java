/*
 * Callbacks a Bluetooth printer screen receives: the mapping result, the firmware lookup outcome,
 * a save result, and whether firmware must be downloaded or is ready for update.
 */
package com.allavio.print.presenter.view;

import com.allavio.base.common.DeviceInfo;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.print.data.bean.FirmwareInfo;

import java.io.File;

public interface IBluetoothView extends IBaseView {

    void setBluetoothPrinterMappingSuccess(DeviceInfo deviceInfo);

    void setBluetoothPrinterMappingFail(String msg);

    /**
     * 服务器上没有最新固件
     */
    void noFirmwareOnServer();

    void lastFirmware(FirmwareInfo firmwareInfo);


    void saveSuccess();

    void saveFailure();

    void toDownloadFirmware(String firmwareUrl);

    void prepareUpdateFirmware(File file);
}
