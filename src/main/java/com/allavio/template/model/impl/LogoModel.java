/*
 * Loads logo categories and logo lists from the business API with OkGo. Each method returns a cold
 * Observable that builds signed parameters, runs a blocking POST, logs and parses the JSON with
 * Gson, and passes the result code to ResultCodeDispatcher before it maps the data. The category
 * call turns each root into an ordered entry from root name to child items, while the detail call
 * returns the server list unchanged. The field lastUrl is shared by both methods: getLogoDetail
 * cancels requests carrying the old tag, then stores a fresh random one, and the category request
 * reads it.
 */
package com.allavio.template.model.impl;

import android.text.TextUtils;

import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.template.data.bean.LogoDetail;
import com.allavio.template.data.bean.LogoSortChild;
import com.allavio.template.data.bean.LogoSortItem;
import com.allavio.template.data.bean.LogoSortRoot;
import com.allavio.template.data.protocol.response.LogoDetailResponse;
import com.allavio.template.data.protocol.response.LogoSortResponse;
import com.allavio.template.model.ILogoModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logo
 */
public class LogoModel implements ILogoModel {
    /**
     * Tag of the most recent getLogoDetail request, null until the first call; it is replaced on
     * each call.
     */
    private String lastUrl;

    @SuppressWarnings("unchecked")
    @Override
    public Observable<Map<String, List<LogoSortItem>>> getLogoSortList(int language) {
        return Observable.<ResponseBody>create(emitter -> {
                    HashMap<String, String> paramsMap = new HashMap<>();
                    // Seconds, not milliseconds: for example, 1700000000123 ms becomes
                    // "1700000000".
                    paramsMap.put("time_stamp", "" + System.currentTimeMillis() / 1000);
                    // 1 when the isCN value is exactly TRUE, 2 when it is FALSE or null.
                    paramsMap.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
                    paramsMap.put("appid", "YOUR_BUSINESS_APP_ID");
                    paramsMap.put("id", language + "");
                    // The signed map, not paramsMap, is what goes on the request, so any new
                    // parameter must be added before this call.
                    Map<String, String> queryParams = HprtSecurity.INSTANCE.businessApiSign(paramsMap);
                    // The tag is read from lastUrl when the emitter runs at subscribe time, not
                    // when this method is called.
                    Response response = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getLogClass")
                            .tag(lastUrl)
                            .params(queryParams)
                            .execute();
                    // execute blocks on the subscribing thread; an exception it throws reaches the
                    // subscriber through onError, and then no item is emitted.
                    emitter.onNext(response.body());
                    emitter.onComplete();
                }).map((Function<ResponseBody, LogoSortResponse>) responseBody -> {
                    // The body can be read only once, so the same string is both logged and
                    // parsed.
                    String jsonStr = StringUtils.formatJson(responseBody.string());
                    KLogger.json(jsonStr);
                    return GsonUtil.getInstance().fromJson(jsonStr, LogoSortResponse.class);
                }).map((Function<LogoSortResponse, Map<String, List<LogoSortItem>>>) logoSortResponse -> {
                    // The code is checked before getData is read, so dispatcher can act on a
                    // failed response first.
                    ResultCodeDispatcher.dispatcher(logoSortResponse.getCode(), logoSortResponse.getMessage());
                    // LinkedHashMap keeps the server's root order; when two roots share a name,
                    // the later one replaces the earlier.
                    Map<String, List<LogoSortItem>> map = new LinkedHashMap<>();
                    for (LogoSortRoot root : logoSortResponse.getData()) {
                        // Roots with a null child list are left out, but an empty list still
                        // yields an entry that maps to an empty list.
                        if (root.getChildList() != null) {
                            List<LogoSortItem> logoSortItemList = new ArrayList<>();
                            for (LogoSortChild child : root.getChildList()) {
                                LogoSortItem item = new LogoSortItem();
                                item.setItemType(2);
                                item.setSortId(child.getSortId());
                                item.setSortName(child.getSortName());
                                logoSortItemList.add(item);
                            }
                            map.put(root.getSortName(), logoSortItemList);
                        }
                    }

                    return map;
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<LogoDetail>> getLogoDetail(String sortId) {
        // The first call skips this step because TextUtils.isEmpty is true for a null lastUrl.
        if (!TextUtils.isEmpty(lastUrl)) {
            OkGo.getInstance().cancelTag(lastUrl);
        }
        // Cancelling happens when getLogoDetail is called, not when its Observable is subscribed.
        lastUrl = UUID.randomUUID().toString();
        KLogger.e(lastUrl);
        // Captured in a local so that this request keeps its own tag even if another call changes
        // lastUrl before subscription.
        final String requestTag = lastUrl;
        return Observable.<ResponseBody>create(emitter -> {
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("time_stamp", "" + System.currentTimeMillis() / 1000);
                    paramsMap.put("is_overseas", String.valueOf(Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? 1 : 2));
                    paramsMap.put("appid", "YOUR_BUSINESS_APP_ID");
                    paramsMap.put("id", sortId + "");
                    Map<String, String> queryParams = HprtSecurity.INSTANCE.businessApiSign(paramsMap);
                    // This request is posted with the tag of this call, so the cancelTag of the
                    // next call reaches it.
                    Response response = OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getLogList").tag(requestTag).params(queryParams).execute();
                    emitter.onNext(response.body());
                    emitter.onComplete();
                }).map((Function<ResponseBody, LogoDetailResponse>) responseBody -> {
                    String jsonStr = StringUtils.formatJson(responseBody.string());
                    KLogger.json(jsonStr);
                    return GsonUtil.getInstance().fromJson(jsonStr, LogoDetailResponse.class);
                })
                .map((Function<LogoDetailResponse, List<LogoDetail>>) response -> {
                    ResultCodeDispatcher.dispatcher(response.getCode(), response.getMessage());
                    // The list is passed on as the server sent it; RxJava's map turns a null
                    // return into a NullPointerException error.
                    return response.getData();
                });
    }

}
