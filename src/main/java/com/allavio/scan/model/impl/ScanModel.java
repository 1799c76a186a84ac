/*
 * Calls two business-server endpoints and turns their JSON replies into results for the scan
 * screen. Each method builds a parameter map, signs it through HprtSecurity and posts it with a
 * blocking OkGo call inside Observable.create. A map step then parses the body and passes the
 * reply code and message to ResultCodeDispatcher. checkDatabase then just emits true, while
 * getDatabaseData loads the local variable template through the ARouter-provided ITemplateProvider
 * and writes the returned field values into it. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.allavio.scan.model.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.allavio.base.data.exception.CustomException;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.DataField;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.data.template.DrawObject;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.provider.ITemplateProvider;
import com.allavio.scan.data.protocol.response.GetDataResponse;
import com.allavio.scan.data.protocol.response.NoDataResponse;
import com.allavio.scan.model.IScanModel;

import hprt.com.evteren.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @ClassName: ScanModel
 */
public class ScanModel implements IScanModel {

    /**
     * Sends psw as the name parameter to the getName endpoint and emits true once parsing and
     * dispatch return normally; any exception from the request, parsing or dispatch reaches the
     * subscriber as an error instead.
     */
    @Override
    public Observable<Boolean> checkDatabase(String psw){
        return Observable.<ResponseBody>create(emitter -> {
            Map<String, String> map = new HashMap<>();
            map.put("name", psw);
            // Seconds rather than milliseconds: 5,999 ms since the epoch becomes 5.
            Long time_stamp = System.currentTimeMillis() / 1000;
            map.put("time_stamp", time_stamp + "");
            // Yields 1 only when isCN() holds Boolean.TRUE, so both a false and a null value give
            // 2.
            map.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            map.put("appid", "YOUR_APP_ID");
            // The map returned here is the one posted, so parameters must be added before this
            // call to take part in the signing.
            map = HprtSecurity.INSTANCE.businessApiSign( map);

            PostRequest<ResponseBody> postRequest = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue()+ "/api/tem.app_shared/getName").tag(Url.INSTANCE.getBusinessUrl().getValue()+ "/api/tem.app_shared/getName");
            postRequest.params(map);

            // Blocks the subscribing thread until the server answers, so the caller decides the
            // thread through its scheduler.
            ResponseBody body = postRequest.execute().body();
            emitter.onNext(body);
            emitter.onComplete();
        }).map(body -> {
            // string() consumes the body, so it can be read only once.
            String bodyString = body.string();
            bodyString = StringUtils.formatJson(bodyString);
            NoDataResponse noDataResponse = GsonUtil.getInstance().fromJson(bodyString, NoDataResponse.class);
            ResultCodeDispatcher.dispatcher(noDataResponse.getCode(), noDataResponse.getMessage());
            return true;
        });
    }

    @Override
    public Observable<PrtLabel> getDatabaseData(String code, String database) {
        return Observable.<ResponseBody>create(emitter -> {
            // An empty database value fails the Observable with this message before any request is
            // built or sent.
            if (StringUtils.isEmpty(database)) {
                throw new CustomException(R.string.template_please_select_database);
            }
            Map<String, String> map = new HashMap<>();
            map.put("code", code);
            map.put("password", database);
            Long time_stamp = System.currentTimeMillis() / 1000;
            map.put("time_stamp", time_stamp + "");
            map.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
            map.put("appid", "YOUR_APP_ID");
            map = HprtSecurity.INSTANCE.businessApiSign( map);

            PostRequest<ResponseBody> postRequest = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue()+ "/api/tem.app_shared/getData").tag(Url.INSTANCE.getBusinessUrl().getValue()+ "/api/tem.app_shared/getData");
            postRequest.params(map);

            ResponseBody body = postRequest.execute().body();
            emitter.onNext(body);
            emitter.onComplete();
        }).map(body -> {
            String bodyString = body.string();
            bodyString = StringUtils.formatJson(bodyString);
            GetDataResponse getDataResponse = GsonUtil.getInstance().fromJson(bodyString, GetDataResponse.class);
            ResultCodeDispatcher.dispatcher(getDataResponse.getCode(), getDataResponse.getMessage());
            ITemplateProvider provider = ARouter.getInstance().navigation(ITemplateProvider.class);
            PrtLabel template = provider.analyseLocalVariableTemplate();
            List<DataField> dataFields = getDataResponse.getData();
            // Fill matching template objects with the values returned for their keys
            for (DataField dataField : dataFields) {
                for (DrawObject drawObject : template.getObjectList().getDrawObjects()) {
                    // Every draw object whose name equals a field key receives that value: with
                    // fields price=9.9 and price=8.0, an object named price ends with 8.0, and
                    // objects matching no key keep their data.
                    if (StringUtils.equals(dataField.getKey(), drawObject.getName())) {
                        drawObject.setData(dataField.getValue());
                    }
                }
            }
            return template;
        });
    }
}
