/*
 * Looks up templates for a scanned code. scanTemplate posts the text as the "code" form parameter
 * with OkGo and turns the JSON reply into a list of TemplateScan. The request runs synchronously
 * inside Observable.create, so it runs once per subscription on whichever thread subscribes.
 */
package com.allavio.template.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.template.data.bean.TemplateScan;
import com.allavio.template.data.protocol.response.ScanTemplateResponse;
import com.allavio.template.model.ITemplateScanModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import okhttp3.ResponseBody;

public class TemplateScanModel implements ITemplateScanModel {

    @Override
    public Observable<List<TemplateScan>> scanTemplate(String text) {
        return Observable.create((ObservableEmitter<ResponseBody> emitter) -> {
            PostRequest<ResponseBody> scanRequest = OkGo.post("http://203.0.113.10:8090/index");
            scanRequest.params("code", text);
            // execute() blocks until the reply arrives; an exception thrown here is routed by
            // Observable.create to the subscriber's onError.
            ResponseBody body = scanRequest.execute().body();
            emitter.onNext(body);
            emitter.onComplete();
        }).map(body -> {
            String json = StringUtils.getString(body.string());
            ScanTemplateResponse result
                    = GsonUtil.getGson().fromJson(json, ScanTemplateResponse.class);
            // The server's code and message are handed to ResultCodeDispatcher before the data is
            // returned.
            ResultCodeDispatcher.dispatcher(result.getCode(), result.getMessage());
            return result.getData();
        });
    }
}
