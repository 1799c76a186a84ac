/*
 * Fetches firmware data, activates device serial numbers and validates a connected printer against
 * locally stored mapping data. Each method returns a cold Observable whose body runs on every
 * subscription. The network methods block inside OkGo's execute(), so they should be subscribed
 * off the main thread. getLastFirmwareInfo posts signed form parameters. saveSN and saveNewSN sign
 * a request object, post it as JSON and pass the reply's code to ResultCodeDispatcher.
 * setPrinterMapping makes no network call and fills the caller's DeviceInfo from
 * PrinterMappingPrefs.
 */
package com.allavio.print.model.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.data.exception.CustomDynamicDataException;
import com.allavio.base.data.exception.CustomException;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.print.data.protocol.SnNewRequest;
import com.allavio.print.data.protocol.SnRequest;
import com.allavio.print.data.protocol.response.FirmwareResponse;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.utils.FirmwareUtils;
import com.allavio.print.utils.PrinterMappingPrefs;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.PrintCompressModel;
import com.allavio.provider.data.bean.PrinterMapping;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.provider.IUserProvider;

import hprt.com.evteren.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class FirmwareModel implements IFirmwareModel {


    @Override
    public Observable<FirmwareResponse> getLastFirmwareInfo(String printerName,String version) {
        // An IOException from execute() or a Gson failure thrown inside this lambda reaches
        // subscribers as onError.
        return Observable.create(o -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("printerModel", printerName);
            params.put("version", version);
            // The timestamp is in whole seconds: 12345 ms becomes "12".
            params.put("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This is 1 when App.INSTANCE.isCn() is true, otherwise 2.
            params.put("is_overseas", String.valueOf(App.INSTANCE.isCn() ? 1 : 2));
            params.put("appid", "YOUR_APP_ID");
            // Only the map returned here is sent, so any parameter has to be put before this call
            // to reach the server.
            Map<String, String> signedParams = HprtSecurity.INSTANCE.businessApiSign(params);
            String tag = Url.INSTANCE.getBusinessUrl().getValue() + "/api/upgrade.Firmware/totalUpGrade";
            // This blocks until the response arrives. The full URL is reused as the OkGo tag.
            ResponseBody body = OkGo.<String>post( tag).tag(tag).params(signedParams).execute().body();
            if (body != null) {
                String jsonStr = body.string();
                LogUtils.e(jsonStr);
                o.onNext(GsonUtil.getInstance().fromJson(jsonStr, FirmwareResponse.class));
            } else {
                // A null body produces an error that has no message.
                o.onError(new Throwable());
            }
            o.onComplete();
        });
    }

    @Override
    public Observable<DeviceInfo> setPrinterMapping(DeviceInfo deviceInfo) {
        // Each validation failure is thrown inside create(), so it reaches subscribers as onError
        // carrying a CustomException that points to a string resource.
        return Observable.create(emitter -> {
            if (deviceInfo == null) {
                throw new CustomException(R.string.print_get_printer_info_error);
            }
            KLogger.i(deviceInfo.getPrinterName() + "   " + deviceInfo.getFirmwareVersion());
            if (TextUtils.isEmpty(deviceInfo.getPrinterName())) {
                throw new CustomException(R.string.print_printer_name_is_null);//设备型号为空
            }
            //以服务器返回数据为准，和服务器依靠型号返回的数据对比，然后返回给app端
            List<PrinterMapping> printerModelList = PrinterMappingPrefs.readPrinterMapping();
            // Names are compared ignoring case, and the last match wins. For entries named "A" and
            // then "a", a device named "A" gets the second entry.
            PrinterMapping printerMapping = null;
            for (PrinterMapping printInfo : printerModelList) {
                StringUtils.isEmpty(printInfo.getInstruct());
                //取最后一个型号匹配的配置
                if (deviceInfo.getPrinterName().equalsIgnoreCase(printInfo.getPrinterName())) {
                    KLogger.e("匹配到的设备" + printInfo);
                    printerMapping = printInfo;
                }
            }
            if (printerMapping == null) {
                //不在配置表中
                CustomDynamicDataException exception = new CustomDynamicDataException(R.string.print_app_un_support_this_printer);
                // addData attaches the device name to the exception.
                exception.addData(deviceInfo.getPrinterName());
                throw exception;
            }
            if (StringUtils.isEmpty(printerMapping.getInstruct())) {
                CustomDynamicDataException exception = new CustomDynamicDataException(R.string.print_app_un_set_instruct);
                exception.addData(deviceInfo.getPrinterName());
                throw exception;
            }
            // From here on, the mapping entry, not the device, decides compression, encryption,
            // head width, dpi, instruction set, subcontract and bi-colour values.
            deviceInfo.setCompress(printerMapping.getCompress());
            deviceInfo.setEncryption(printerMapping.getEncryption());
            deviceInfo.setPrinterHeadWidth(printerMapping.getPrinterHeadWidth());
            //拼装型号和打印头宽度信息
            String reset = SPUtils.getInstance().getString("tphModel", "");
            // A stored tphModel of "SHEC" in any case replaces the mapped head width with 576. The
            // dpi set next is not affected.
            if (!TextUtils.isEmpty(reset) && "SHEC".equalsIgnoreCase(reset)) {
                deviceInfo.setPrinterHeadWidth(576);
            }
            deviceInfo.setPrinterDpi(printerMapping.getPrinterDpi());
            deviceInfo.setInstruct(printerMapping.getInstruct());//设置默认
            // -1 means no compression mode has been chosen yet, and the block below tests for it
            // to see whether any rule applied.
            deviceInfo.setCompressModel(-1);//设置默认
            deviceInfo.setSubcontract(printerMapping.getSubContract());
            deviceInfo.setBiColorPrint(printerMapping.getBiColorPrint());
            // This runs after setInstruct, so it rewrites the mapped value: an HM-A300 mapped to
            // ESC is treated as CPCL, and the list check below sees CPCL.
            if ("HM-A300".equals(deviceInfo.getPrinterName()) && "ESC".equals(deviceInfo.getInstruct())) {
                deviceInfo.setInstruct("CPCL");
            }
            // The instruction is upper-cased before the lookup, so a mapped "cpcl" passes if the
            // list holds "CPCL". It cannot be empty here because the empty case was rejected
            // above.
            if (!PrinterMapping.INSTRUCTION_LIST.contains(deviceInfo.getInstruct().toUpperCase())) {
                throw new CustomException(R.string.print_app_un_support_this_instruct);
            }
            //检查对应的固件是否支持
            if (printerMapping.getCompress() == 1) {
                int defaultCompressModel = -1;
                int newCompressModel = -1;
                // The break on a firmware match ends the scan, so "-" or "new" entries listed
                // after the matching entry are never read.
                for (PrintCompressModel compareFirmware : printerMapping.getCompressModelList()) {
                    //找到默认的压缩模式
                    if ("-".equalsIgnoreCase(compareFirmware.getFirmwareVersion())) {
                        defaultCompressModel = compareFirmware.getCompressMode();
                    }
                    //找到新版本的压缩模式
                    if ("new".equalsIgnoreCase(compareFirmware.getFirmwareVersion())) {
                        newCompressModel = compareFirmware.getCompressMode();
                    }
                    //找到当前版本的压缩模式
                    if (FirmwareUtils.isEqualFirmware(compareFirmware.getFirmwareVersion(), deviceInfo.getFirmwareVersion())) {
                        deviceInfo.setCompressModel(compareFirmware.getCompressMode());
                        break;
                    }
                }
                //给一个兜底的，如果是没连接的情况直接用默认的，如果是连接其他的模式没有支持，但是有新固件的走新固件
                if (TextUtils.isEmpty(deviceInfo.getFirmwareVersion()) && -1 != defaultCompressModel) {
                    deviceInfo.setCompressModel(defaultCompressModel);
                } else if ((-1 == deviceInfo.getCompressModel()) && (-1 != newCompressModel)) {
                    deviceInfo.setCompressModel(newCompressModel);
                }
                if (-1 == deviceInfo.getCompressModel()) {
                    //固件不支持
                    throw new CustomException(R.string.print_this_printer_firmware_un_register);
                }
                // A resolved mode of 5 is still refused, with a message that differs from the
                // unregistered-firmware error.
                if (5 == deviceInfo.getCompressModel()) {
                    //约定无法支持
                    throw new CustomException(R.string.print_app_un_support_this_printer_firmware);
                }
            }
            // Converts dots per inch to dots per millimetre, at 25.4 mm per inch. 203 dpi gives
            // about 7.99 and 300 dpi about 11.81. This must follow setPrinterDpi.
            deviceInfo.setDpm(deviceInfo.getPrinterDpi() / 25.4f);
            // The caller's own DeviceInfo, not a copy, is changed and emitted.
            emitter.onNext(deviceInfo);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> saveSN(String sn) {
        // The work runs in two stages. The create() lambda makes the blocking post and passes on
        // the raw body, and map parses it, so parse errors and dispatcher exceptions also arrive
        // as onError.
        return Observable.create((ObservableEmitter<ResponseBody> emitter) -> {
            SnRequest snRequest = new SnRequest("deviceActivation", "File", sn);
            // sign() runs before toJson, so any fields it sets on the request are part of the
            // posted JSON.
            snRequest.sign();
            String testStr = GsonUtil.getInstance().toJson(snRequest);
            String saveSnUrl = "https://device-api.example/api/ApiService/apiRoute";
            ResponseBody body = OkGo.<String>post( saveSnUrl).tag(saveSnUrl).upJson(testStr).execute().body();
            emitter.onNext(body);
            emitter.onComplete();
        }).map(body -> {
            // getInt and getString throw JSONException if ResultCode or Reason is missing. True is
            // emitted only when ResultCodeDispatcher.dispatcher returns without throwing.
            JSONObject jsonObject = new JSONObject(body.string());
            int resultCode = jsonObject.getInt("ResultCode");
            String reason = jsonObject.getString("Reason");
            ResultCodeDispatcher.dispatcher(resultCode, reason);
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveNewSN(String sn) {
        return Observable.create((ObservableEmitter<ResponseBody> emitter) -> {
            // The user provider is looked up at subscription time. If there is no provider, or no
            // user, the id and contact are sent as null.
            IUserProvider provider = ARouter.getInstance().navigation(IUserProvider.class);
            SnNewRequest snRequest;
            if (provider != null) {
                UserInfo userInfo = provider.readUserInfo();
                // The contact is the telephone when it is non-empty, else the email: an empty
                // telephone with an email set sends the email.
                snRequest = new SnNewRequest("newDeviceActivation", "File", sn,
                        userInfo == null ? null : userInfo.getUserId(),
                        userInfo == null ? null : (TextUtils.isEmpty(userInfo.getTelephone()) ? userInfo.getEmail() : userInfo.getTelephone()));
            } else {
                snRequest = new SnNewRequest("newDeviceActivation", "File", sn, null, null);
            }
            snRequest.sign();
            String testStr = GsonUtil.getInstance().toJson(snRequest);
            String saveSnUrl = "https://device-api.example/api/ApiService/apiRoute";
            ResponseBody body = OkGo.<String>post(saveSnUrl).tag(saveSnUrl).upJson(testStr).execute().body();
            emitter.onNext(body);
            emitter.onComplete();
        }).map(body -> {
            // The reply is handled the same way as in saveSN, so true means the dispatcher
            // accepted the result code.
            JSONObject jsonObject = new JSONObject(body.string());
            int resultCode = jsonObject.getInt("ResultCode");
            String reason = jsonObject.getString("Reason");
            ResultCodeDispatcher.dispatcher(resultCode, reason);
            return true;
        });
    }
}
