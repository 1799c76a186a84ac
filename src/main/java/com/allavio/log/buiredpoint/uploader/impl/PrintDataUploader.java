/*
 * Posts converted PrintData to the endpoint synchronously and reports success for result code 200
 * or 505. The no-argument constructor defaults the converter to PrintDataConvert, and setConvert
 * can replace it at any time.
 */
package com.allavio.log.buiredpoint.uploader.impl;

import com.lzy.okgo.OkGo;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.log.buiredpoint.convert.IPrintDataConvert;
import com.allavio.log.buiredpoint.convert.impl.PrintDataConvert;
import com.allavio.log.buiredpoint.uploader.IPrintDataUploader;
import com.allavio.log.data.bean.PrintData;
import com.allavio.log.data.protocol.response.BuriedResponse;

import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class PrintDataUploader implements IPrintDataUploader {

    private IPrintDataConvert printDataConvert;

    public PrintDataUploader() {
        this.printDataConvert = new PrintDataConvert();
    }

    public PrintDataUploader(IPrintDataConvert printDataConvert) {
        this.printDataConvert = printDataConvert;
    }


    @Override
    public void setConvert(IPrintDataConvert printDataConvert) {
        this.printDataConvert = printDataConvert;
    }

    @Override
    public boolean upload(List<PrintData> printData) {
        // Converter exceptions escape this method, since the call sits outside the try.
        String json = printDataConvert.convert(printData);
        KLogger.json(json);
        try {
            String url = "https://buried.service.example/api/ApiService/apiRoute";
            // Blocking call, so it runs on the caller's thread; unlike the operation uploader, it
            // sets no tag.
            Response response = OkGo.<ResponseBody>post(url)
                    .upJson(json)
                    .execute();
            if (response.body() == null) return false;
            String result = StringUtils.formatJson(response.body().string());
            BuriedResponse buriedResponse = GsonUtil.getInstance().fromJson(result, BuriedResponse.class);
            // Both 200 and 505 count as success, so a 505 reply still lets the caller delete its
            // rows.
            return 200 == buriedResponse.getResultCode() || 505 == buriedResponse.getResultCode();
        } catch (Exception e) {
            // Network, read or parse failures end up here, and the method then returns false.
            e.printStackTrace();
        }
        return false;
    }
}
