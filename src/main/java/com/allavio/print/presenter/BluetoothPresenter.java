/*
 * Handles firmware lookup, printer mapping and serial-number reporting for the Bluetooth printer
 * screen. Each request goes through the injected firmware model on the Rx handler, and a KObserver
 * passes the result to the view. Downloaded firmware and reported serials are tracked as local
 * files named by the MD5 hash of the URL or serial, so a file's existence means "already
 * downloaded" or "already reported". saveSn and saveNewSn both use saveSnLocal to write that
 * marker. It is written only after the model returns true, so a failed report leaves no marker and
 * is sent again on the next call.
 */
package com.allavio.print.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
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
import com.allavio.print.presenter.view.IBluetoothView;

import java.io.File;

import javax.inject.Inject;

public class BluetoothPresenter extends BasePresenter<IBluetoothView> {

    /**
     * Set through BluetoothPresenter_MembersInjector.injectFirmwareModel after construction; it
     * stays null until that has run.
     */
    @Inject
    IFirmwareModel firmwareModel;

    @Inject
    BluetoothPresenter() {

    }

    /**
     * Unlike queryLastFirmware, this shows no loading indicator, and it passes failures to the
     * view as well as to the log.
     */
    public void setPrinterMapping(DeviceInfo deviceInfo) {
        getRxHandler().execute(firmwareModel.setPrinterMapping(deviceInfo), new KObserver<DeviceInfo>(getView()) {
            @Override
            protected void onSuccess(DeviceInfo deviceInfo) {
                getView().setBluetoothPrinterMappingSuccess(deviceInfo);
            }

            @Override
            protected void onFailure(String msg) {
                KLogger.e(msg);
                getView().setBluetoothPrinterMappingFail(msg);
            }
        });
    }

    /**
     * Maps the reply to one view callback. The no-firmware code calls noFirmwareOnServer and the
     * success code passes the firmware info. Any other code, a null response or a failed request
     * all call lastFirmware(null), so the view must treat null as "no update available".
     */
    public void queryLastFirmware(String printerModel, String currentFirmware) {
        getView().showLoading();
        getRxHandler().execute(firmwareModel.getLastFirmwareInfo(printerModel, currentFirmware), new KObserver<FirmwareResponse>(getView()) {
            @Override
            protected void onSuccess(FirmwareResponse response) {
                if (response != null) {
                    if (response.getCode() == PrintConstant.CODE_NO_FIRMWARE_ON_SERVER) {
                        getView().noFirmwareOnServer();
                    } else if (response.getCode() == PrintConstant.CODE_QUERY_FIRMWARE_SUCCESS) {
                        getView().lastFirmware(response.getFirmwareInfo());
                    } else {
                        getView().lastFirmware(null);
                    }
                } else {
                    getView().lastFirmware(null);
                }
            }

            @Override
            protected void onFailure(String msg) {
                getView().lastFirmware(null);
            }
        });
    }

    public void checkFirmwareValid(String firmwareUrl) {
        if (firmwareUrl == null) {
            return;
        }
        // The same URL always hashes to the same name in the "firmware" directory, so an existing
        // file means it was already downloaded; a null URL returns above with no callback.
        File file = new File(AppUtils.getRootFilesDir("firmware").getAbsolutePath(), EncryptionUtils.getMD5(firmwareUrl));

        if (file.exists()) {

            getView().prepareUpdateFirmware(file);
        } else {
            getView().toDownloadFirmware(firmwareUrl);
        }
    }

    /**
     * Reports a serial once per device: the MD5-named marker under sn/hprt/ skips repeat calls. An
     * empty serial, a false result or a failure all end with no view callback.
     */
    public void saveSn(final String sn) {
        if (TextUtils.isEmpty(sn)) {
            return;
        }

        File cacheSnDir = new File(AppUtils.getRootFilesDir("sn") + "/hprt/");
        if (!cacheSnDir.exists()) {
            // mkdir creates only the last path level, and the marker file written later in
            // saveSnLocal sits inside this directory.
            cacheSnDir.mkdir();
        }
        File cacheSnFile = new File(AppUtils.getRootFilesDir("sn") + "/hprt/", EncryptionUtils.getMD5(sn));
        if (!cacheSnFile.exists()) {

            getRxHandler().execute(firmwareModel.saveSN(sn), new KObserver<Boolean>(getView()) {
                @Override
                protected void onSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                        saveSnLocal(sn);
                    }
                }

                @Override
                protected void onFailure(String msg) {

                }
            });
        }
    }

    /**
     * saveFailure is sent for an empty serial or a failed request. saveSuccess is sent when the
     * marker exists or the model returns true. A false result from the model produces no callback.
     */
    public void saveNewSn(final String sn) {
        if (TextUtils.isEmpty(sn)) {
            getView().saveFailure();
            return;
        }

        File cacheSnDir = new File(AppUtils.getRootFilesDir("sn") + "/hprt/");
        if (!cacheSnDir.exists()) {
            cacheSnDir.mkdir();
        }
        File cacheSnFile = new File(AppUtils.getRootFilesDir("sn") + "/hprt/", EncryptionUtils.getMD5(sn));
        if (!cacheSnFile.exists()) {

            getRxHandler().execute(firmwareModel.saveNewSN(sn), new KObserver<Boolean>(getView()) {
                @Override
                protected void onSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                        saveSnLocal(sn);
                        getView().saveSuccess();
                    }
                }

                @Override
                protected void onFailure(String msg) {

                    getView().saveFailure();
                }
            });
        } else {
            // An existing marker means the serial was already accepted, so success is reported
            // without contacting the server.
            getView().saveSuccess();
        }
    }

    /**
     * Only the empty file's existence matters; exceptions are printed and swallowed, leaving the
     * serial to be sent again next time.
     */
    public void saveSnLocal(String sn) {
        File cacheFile = new File(AppUtils.getRootFilesDir("sn") + "/hprt/", EncryptionUtils.getMD5(sn));
        if (!cacheFile.exists()) {
            try {
                boolean result = FileUtils.createOrExistsFile(cacheFile);

                if (result) {
                    LogUtils.d("save sn success");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
