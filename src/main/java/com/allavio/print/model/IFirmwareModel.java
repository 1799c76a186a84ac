/*
 * Declares firmware operations as RxJava Observables: a latest-firmware lookup, validation of a
 * DeviceInfo against printer mappings, and two serial-number saves. BluetoothModule and WifiModule
 * bind it to FirmwareModel.
 */
package com.allavio.print.model;

import com.allavio.base.common.DeviceInfo;
import com.allavio.print.data.protocol.response.FirmwareResponse;

import io.reactivex.rxjava3.core.Observable;

public interface IFirmwareModel {
    Observable<FirmwareResponse> getLastFirmwareInfo(String printerModle, String currentFirmware);

    Observable<DeviceInfo> setPrinterMapping(DeviceInfo deviceInfo);

    Observable<Boolean> saveSN(String sn);

    Observable<Boolean> saveNewSN(String sn);
}
