/*
 * Implements the user provider by passing stored-user reads and writes to UserPrefs and by
 * deriving login state from the stored token and user id. It also fetches the last printer mapping
 * from the server. getLastPrinterMapping signs a request, posts it as JSON and checks the result
 * code. It then hands the response data, as JSON, to the print provider found through ARouter.
 * isLogin depends on whatever saveUserInfo last stored.
 */
package hprt.com.hmark.mine.provider;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.provider.IPrintProvider;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.provider.utils.AtlasSignatureUtils;

import hprt.com.hmark.mine.data.protocol.request.PrinterMappingRequest;
import hprt.com.hmark.mine.data.protocol.response.PrinterMappingResponse;
import hprt.com.hmark.mine.utils.UserPrefs;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class UserProvider implements IUserProvider {


    @Override
    public void init(Context context) {

    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        UserPrefs.saveUserInfo(userInfo);
    }

    @Override
    public UserInfo readUserInfo() {
        return UserPrefs.readUserInfo();
    }

    @Override
    public void clearUserId() {
        UserPrefs.clearUserId();
        // Publishes null through the app-wide user entity after the stored id is cleared, so
        // anything observing it sees that no user is present.
        App.INSTANCE.getUserEntity().postValue(null);
    }

    @Override
    public void getLastPrinterMapping() throws Exception {
        PrinterMappingRequest request = new PrinterMappingRequest();
        // The signature is computed from the request as built so far, so any field it must cover
        // has to be set before this call.
        String signature = AtlasSignatureUtils.getSignature(request);
        request.setSignature(signature);
        String input = GsonUtil.getInstance().toJson(request);

        KLogger.json("zzz", input);

        String url = "https://printer-service.example/api/ApiService/apiRoute";

        // execute() is OkGo's synchronous call: it blocks the calling thread until the response
        // arrives, so this method must not be called on the Android main thread.
        Response response = OkGo.<ResponseBody>post(url)//
                .tag(url) //
                .upJson(input)
                .execute();

        String response_str = StringUtils.formatJson(response.body().string().toString());
        final PrinterMappingResponse printerMappingResponse = GsonUtil.getInstance().fromJson(response_str, PrinterMappingResponse.class);
        ResultCodeDispatcher.dispatcher(printerMappingResponse.getCode(), printerMappingResponse.getReason());
        String result = GsonUtil.getInstance().toJson(printerMappingResponse.getData());
        // The data part is serialised back to a JSON string because updatePrinterMapping takes a
        // string rather than the response type.
        ARouter.getInstance().navigation(IPrintProvider.class).updatePrinterMapping(result);
    }

    @Override
    public boolean isLogin() {
        UserInfo userInfo = UserProvider.this.readUserInfo();
        // Logged in means a stored user exists with both a non-empty token and a non-empty user
        // id; a user with a token but an empty id counts as logged out.
        if (userInfo == null
                || StringUtils.isEmpty(userInfo.getToken())
                || StringUtils.isEmpty(userInfo.getUserId())) {
            return false;
        } else {
            return true;
        }
    }
}
