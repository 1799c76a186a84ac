/*
 * Offers two asynchronous print operations. The first renders an EditorPanel into a bitmap for
 * display. The second posts a signed JSON request that checks a printer's model, MAC address and
 * serial number, then parses the reply into CheckUidMileageResponse. Both return cold Observables
 * that do their work on subscription, and the network call blocks in execute().
 */
package com.allavio.print.model.impl;

import android.graphics.Bitmap;

import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.Information;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.StringUtils;
import com.allavio.print.data.protocol.request.data.UidMileageRequest;
import com.allavio.print.data.protocol.response.CheckUidMileageResponse;
import com.allavio.print.model.IPrintModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import okhttp3.ResponseBody;

public class PrintModel implements IPrintModel {


    @Override
    public Observable<Bitmap> createShowBitmap(EditorPanel editorPanel) {
        return Observable.create(emitter -> {
            //返回结果是一个list，这里只取第一张
            List<Bitmap> bitmaps = editorPanel.getRedrawBitmap(Information.getPrinterRatioDeviceInPX());
            emitter.onNext(bitmaps.get(0));
            emitter.onComplete();
        });
    }
    @Override
    public Observable<CheckUidMileageResponse> checkUidAndMileage(String printerModel,String macAddress, String sn) {
        return Observable.create((ObservableEmitter<ResponseBody> emitter) -> {
                UidMileageRequest uidMileageRequest = new UidMileageRequest();
                uidMileageRequest.setCn(printerModel);
                uidMileageRequest.setSc(macAddress);
                uidMileageRequest.setSn(sn);
                // sign() follows the three setters, so it sees their final values. It comes before
                // toJson, so anything it sets is posted.
                uidMileageRequest.sign();
                String testStr = GsonUtil.getInstance().toJson(uidMileageRequest);
                String url = "https://device-api.example/api/ApiService/apiRoute";
                ResponseBody body = OkGo.<String>post(url).tag(url).upJson(testStr).execute().body();
                emitter.onNext(body);
                emitter.onComplete();

        }).map(body->{
                // StringUtils.formatJson reformats the body text before Gson parses it. A read or
                // parse failure reaches subscribers as onError.
                String string = StringUtils.formatJson(body.string());
                CheckUidMileageResponse checkUidMileageResponse = GsonUtil.getInstance().fromJson(string, CheckUidMileageResponse.class);
                return checkUidMileageResponse;
        });
    }

}
