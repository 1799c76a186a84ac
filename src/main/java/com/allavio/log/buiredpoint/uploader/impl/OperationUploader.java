/*
 * Sends converted Operation data to the buried-point endpoint with a blocking OkGo POST and treats
 * only result code 200 as success. Any exception during the call, or a null body, yields false, so
 * the caller keeps its rows.
 */
package com.allavio.log.buiredpoint.uploader.impl;

import com.lzy.okgo.OkGo;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.log.buiredpoint.convert.IOperationConvert;
import com.allavio.log.buiredpoint.uploader.IOperationUploader;
import com.allavio.log.data.bean.Operation;
import com.allavio.log.data.protocol.response.BuriedResponse;

import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class OperationUploader implements IOperationUploader {

    private IOperationConvert operationConvert;

    public OperationUploader(IOperationConvert operationConvert) {
        this.operationConvert = operationConvert;
    }

    @Override
    public void setConvert(IOperationConvert operationConvert) {
        this.operationConvert = operationConvert;
    }

    @Override
    public boolean upload(List<Operation> operations) {
        // Conversion runs outside the try, so an exception from the converter reaches the caller
        // instead of becoming false.
        String json = operationConvert.convert(operations);
        KLogger.json(json);
        try {
            String url = "https://buried.service.example/api/ApiService/apiRoute";
            // execute() is synchronous, so this blocks the calling thread, which for the poller is
            // its timer thread. The tag lets OkGo cancel requests by this url.
            Response response = OkGo.<ResponseBody>post(url)
                    .tag(url)
                    .upJson(json)
                    .execute();
            if (response.body() == null) return false;
            // The body is read once as a string, then formatted before it is parsed into
            // BuriedResponse.
            String result = StringUtils.formatJson(response.body().string());
            KLogger.json("zzz",result);
            BuriedResponse buriedResponse = GsonUtil.getInstance().fromJson(result, BuriedResponse.class);
            return 200 == buriedResponse.getResultCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
