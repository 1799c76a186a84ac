/*
 * Loads banner data for the PDF-print tips location from the business API. getPdfHelpInfo returns
 * a cold Observable. On subscription it gathers the request parameters, signs them and posts them
 * with a blocking OkGo call. It then maps the body to a PdfHelpResponse through Gson, and maps
 * that response to its BannerData after the result code is checked. No request is made until
 * something subscribes, and the network call runs on whatever thread the subscription uses.
 */
package com.allavio.template.model.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.language.LanguageHelper;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.BannerData;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.template.data.protocol.response.PdfHelpResponse;
import com.allavio.template.model.IPdfHistoryModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PdfHistoryModel implements IPdfHistoryModel {

    public PdfHistoryModel() {

    }

    @Override
    public Observable<BannerData> getPdfHelpInfo() {
        return Observable.create(new ObservableOnSubscribe<ResponseBody>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ResponseBody> emitter) throws Throwable {
                HashMap<String, String> params = new HashMap<>();
                // The user comes from the router's user provider; when nobody is signed in the id
                // is sent as an empty string, so the key is always present.
                UserInfo userInfo = ARouter.getInstance().navigation(IUserProvider.class).readUserInfo();
                if (userInfo != null) {
                    params.put("user_id", userInfo.getUserId());
                } else {
                    params.put("user_id", "");
                }
                // Whole seconds since the epoch, e.g. 1234567 ms becomes "1234".
                params.put("time_stamp", System.currentTimeMillis() / 1000 + "");
                params.put("is_overseas", App.INSTANCE.isCn() ? "1" : "2");
                params.put("appid", "YOUR_APP_ID");
                params.put("app", "app");
                params.put("a_type", "1");
                params.put("location", "Tips_PdfPrint");
                // Only the signed map is posted, so every parameter has to be in params before
                // this call.
                Map<String, String> sigMap = HprtSecurity.INSTANCE.businessApiSign(params);
                ResponseBody responseBody = OkGo
                        .<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getAdsList")
                        .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getAdsList")
                        .params(sigMap)
                        .headers("language", LanguageHelper.getLanguageHeaderNew())
                        .execute().body();
                // Any exception thrown above leaves subscribe, and Observable.create delivers it
                // to the subscriber as onError.
                emitter.onNext(responseBody);
                emitter.onComplete();
            }
        }).map(new Function<ResponseBody, PdfHelpResponse>() {
            @Override
            public PdfHelpResponse apply(@NonNull ResponseBody body) throws Throwable {
                // The OkHttp body can be consumed only once; it is read here, formatted, logged,
                // then parsed.
                String json = StringUtils.formatJson(body.string());
                KLogger.json(json);
                PdfHelpResponse pdfHelpResponse = GsonUtil.getInstance().fromJson(json, PdfHelpResponse.class);
                return pdfHelpResponse;
            }
        }).map(new Function<PdfHelpResponse, BannerData>() {
            @Override
            public BannerData apply(@NonNull PdfHelpResponse pdfHelpResponse) throws Throwable {
                // Data is returned only if the dispatcher does not throw for this code; a null
                // data field makes map fail with NullPointerException.
                ResultCodeDispatcher.dispatcher(pdfHelpResponse.getCode(), pdfHelpResponse.getMessage());
                return pdfHelpResponse.getData();
            }
        });
    }
}
