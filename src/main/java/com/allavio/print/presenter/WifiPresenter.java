/*
 * Drives a WiFi printer screen by asking the firmware model for printer mapping, the latest
 * firmware info and serial-number registration, running each request through the base presenter's
 * RxHandler and passing the outcome to IWifiView callbacks. Downloaded firmware and saved serial
 * numbers are tracked on disk by files named with the MD5 of the URL or serial, so
 * checkFirmwareValid, saveSn and saveSnLocal decide by file existence alone. saveSn contacts the
 * server only when no local marker exists, and it writes the marker through saveSnLocal once the
 * server answers true.
 */
package com.allavio.print.presenter;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.EncryptionUtils;
import com.allavio.base.utils.KLogger;
import com.allavio.print.common.PrintConstant;
import com.allavio.print.data.protocol.response.FirmwareResponse;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.view.IWifiView;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * WiFi打印机
 *
 */
public class WifiPresenter extends BasePresenter<IWifiView> {

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    IFirmwareModel firmwareModel;

    @Inject
    WifiPresenter() {
    }

    /**
     * Sends the device info to the model and hands the returned DeviceInfo to the view; on failure
     * the message is logged and also passed to the view.
     */
    public void setPrinterMapping(DeviceInfo deviceInfo) {
        getRxHandler().execute(firmwareModel.setPrinterMapping(deviceInfo), new KObserver<DeviceInfo>(getView()) {
            @Override
            protected void onSuccess(DeviceInfo response) {
                getView().setBluetoothPrinterMappingSuccess(response);
            }

            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
                getView().setBluetoothPrinterMappingFail(message);
            }
        });
    }



    /**
     * 获取最终的固件信息
     */
    public void queryLastFirmware(String printerName, String version) {
        getView().showLoading();
        // The view gets one of three outcomes: noFirmwareOnServer when the response code equals
        // PrintConstant.CODE_NO_FIRMWARE_ON_SERVER, the firmware info for any other code, and
        // lastFirmware(null) for both a null response and a failed request.
        getRxHandler().execute(firmwareModel.getLastFirmwareInfo(printerName, version),
                new KObserver<FirmwareResponse>(getView()) {
                    @Override
                    protected void onSuccess(FirmwareResponse firmwareResponse) {
                        if (firmwareResponse != null) {
                            //服务器上没有最新的固件
                            if (firmwareResponse.getCode() == PrintConstant.CODE_NO_FIRMWARE_ON_SERVER) {
                                getView().noFirmwareOnServer();
                            } else {
                                getView().lastFirmware(firmwareResponse.getFirmwareInfo());
                            }
                        } else {
                            getView().lastFirmware(null);
                        }


                    }

                    @Override
                    protected void onFailure(String message) {
                        getView().lastFirmware(null);
                    }
                });
    }

    /**
     * Looks in the app's "firmware" files directory for a file named by the MD5 of the URL; the
     * same URL always maps to the same name, so a hit goes straight to prepareUpdateFirmware and a
     * miss asks the view to download.
     */
    public void checkFirmwareValid(String firmwareUrl) {
        File file = new File(AppUtils.getRootFilesDir("firmware").getAbsolutePath(),
                EncryptionUtils.getMD5(firmwareUrl));
        if (file.exists()) {
            getView().prepareUpdateFirmware(file);
        } else {
            getView().toDownloadFirmware(firmwareUrl);
        }
    }

    public void saveSn(final String sn){
        // A null or empty serial is ignored before any disk or network work.
        if(TextUtils.isEmpty(sn)){
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory()+"/sn/");
        if(!file.exists()){
            file.mkdir();
        }
        File snSaved = new File(Environment.getExternalStorageDirectory()+"/sn/",
                EncryptionUtils.getMD5(sn));
        // An existing marker file means this serial was already registered, so no request is sent.
        if (!snSaved.exists()){
            getRxHandler().execute(firmwareModel.saveSN(sn), new KObserver<Boolean>(getView()) {
                @Override
                protected void onSuccess(Boolean aBoolean) {
                    // Only a true result writes the marker; a false result or a failed request
                    // leaves nothing on disk, so the next call sends the request again.
                    if(aBoolean){
                        saveSnLocal(sn);
                    }
                }

                @Override
                protected void onFailure(String message) {

                }
            });
        }
    }

    /**
     * Creates an empty marker file named by the MD5 of the serial in the external "sn" directory;
     * nothing happens when the file already exists, and an IOException leaves no marker.
     */
    public void saveSnLocal(String sn){
        File file = new File(Environment.getExternalStorageDirectory()+"/sn/");
        if(!file.exists()){
            file.mkdir();
        }
        File snSaved = new File(Environment.getExternalStorageDirectory()+"/sn/",
                EncryptionUtils.getMD5(sn));
        if(!snSaved.exists()){
            try{
                if(snSaved.createNewFile()){
                    LogUtils.d("save sn success");
                }
            }catch (IOException e){

            }
        }
    }


}
