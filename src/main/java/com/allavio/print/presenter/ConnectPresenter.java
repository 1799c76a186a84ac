/*
 * Sends a Bluetooth device's printer mapping through the injected firmware model and reports the
 * outcome to the connect view. On success the view gets the device info the model returns; on
 * failure it gets the message, which is also logged. No loading state is shown before the request.
 */
package com.allavio.print.presenter;

import com.allavio.base.common.DeviceInfo;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.view.IConnectView;

import javax.inject.Inject;

public class ConnectPresenter extends BasePresenter<IConnectView> {

    @Inject
    IFirmwareModel firmwareModel;

    @Inject
    ConnectPresenter() {
    }

    public void setPrinterMapping(DeviceInfo deviceInfo) {
        getRxHandler().execute(firmwareModel.setPrinterMapping(deviceInfo), new KObserver<DeviceInfo>(getView()) {
            @Override
            protected void onSuccess(DeviceInfo info) {
                // The view receives the DeviceInfo the model emits rather than the argument, so
                // anything the model fills in reaches the view.
                getView().setBluetoothPrinterMappingSuccess(info);
            }

            @Override
            protected void onFailure(String msg) {
                KLogger.e(msg);
                getView().setBluetoothPrinterMappingFail(msg);
            }
        });
    }
}
