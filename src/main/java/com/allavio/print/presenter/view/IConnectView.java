/*
 * Declares the success and failure callbacks for mapping a Bluetooth printer to a device.
 */
package com.allavio.print.presenter.view;

import com.allavio.base.common.DeviceInfo;
import com.allavio.base.presenter.view.IBaseView;

public interface IConnectView extends IBaseView {

  void setBluetoothPrinterMappingSuccess(DeviceInfo deviceInfo);

  void setBluetoothPrinterMappingFail(String toastText);
}
