/*
 * Exposes the stored user session and a printer-mapping download through IUserProvider, registered
 * as an ARouter route. Session reads and writes pass straight to UserPrefs, and isLogin builds on
 * getUserInfo. requestPrinterMapping signs a request and posts it as JSON. It then runs the parsed
 * result code through ResultCodeDispatcher and hands the response data, serialized back to JSON,
 * to the print provider.
 */
package com.allavio.user.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.provider.IPrintProvider;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.provider.utils.AtlasSignatureUtils;
import com.allavio.user.data.protocol.request.PrinterMappingRequest;
import com.allavio.user.data.protocol.response.PrinterMappingResponse;
import com.allavio.user.utils.UserPrefs;

@Route
public class UserProvider implements IUserProvider {

    @Override
    public boolean isLogin() {
        // Counts as logged in only when stored info exists and both its token and its user id are
        // non-empty, so a saved user with an empty token is treated as logged out.
        UserInfo info = getUserInfo();
        return info != null && !StringUtils.isEmpty(info.getToken())
                && !StringUtils.isEmpty(info.getUserId());
    }

    @Override
    public void clearUserInfo() {
        UserPrefs.clearUserInfo();
    }

    @Override
    public UserInfo getUserInfo() {
        return UserPrefs.getUserInfo();
    }

    @Override
    public void saveUserInfo(UserInfo info) {
        UserPrefs.saveUserInfo(info);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void requestPrinterMapping() throws Exception {
        PrinterMappingRequest request = new PrinterMappingRequest();
        // The signature is computed from the request before its signature field is filled, then
        // stored on it.
        String signature = AtlasSignatureUtils.getSignature(request);
        request.setSignature(signature);

        String body = GsonUtil.getGson().toJson(request);
        KLogger.debug("zzz", body);

        PostRequest atlasRequest = OkGo.post("http://atlas.printer-upgrade.example/api/ApiService/apiRoute");
        atlasRequest.tag("http://atlas.printer-upgrade.example/api/ApiService/apiRoute");
        atlasRequest.upJson(body);

        // OkGo's execute() is synchronous, so this method blocks its caller until the reply
        // arrives. The body goes through StringUtils.clean before Gson parses it.
        PrinterMappingResponse response = GsonUtil.getGson().fromJson(StringUtils.clean(
                atlasRequest.execute().body().string()), PrinterMappingResponse.class);
        ResultCodeDispatcher.dispatcher(response.getCode(), response.getReason());

        // Only the data part of the response is kept, turned back into a JSON string for the print
        // provider to save.
        ARouter.getInstance().navigation(IPrintProvider.class).savePrinterMapping(GsonUtil.getGson()
                .toJson(response.getData()));
    }

}
