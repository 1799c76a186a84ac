/*
 * Builds the Observable behind the feedback history fetch, and nothing runs until something
 * subscribes. The first stage reads the stored user, then signs and serialises a request carrying
 * the user id. The second stage posts that JSON synchronously to the distData endpoint under the
 * business URL. The third stage parses the reply and passes its code and reason to
 * ResultCodeDispatcher before emitting the bean.
 */
package evteren.mine.ui.feedback.history;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.lib.mvvm.data.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.provider.utils.AtlasSignatureUtils;

import com.allavio.user.data.protocol.request.FeedbackHistoryRequest;
import com.allavio.user.data.protocol.response.FeedbackHistoryResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

public class FeedbackHistoryModel implements IFeedbackHistoryModel {
    @Override
    public Observable<FeedbackHistoryResponse> getFeedbackHistory() {
        Observable<String> requestJson = Observable.create(emitter -> {
            IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);
            UserInfo userInfo = userProvider.readUserInfo();
            FeedbackHistoryRequest request = new FeedbackHistoryRequest();
            // Precondition: a user must be stored; the activity only reaches this when a user id
            // is present.
            request.setUserId(userInfo.getUserId());
            // The signature is computed after the user id is set; a field set after this line
            // would not be covered by it.
            request.setSignature(AtlasSignatureUtils.getSignature(request));
            String json = GsonUtil.getInstance().toJson(request);
            KLogger.i(json);
            emitter.onNext(json);
            emitter.onComplete();
        });
        return requestJson.map(
                json ->
                        ((PostRequest<?>) OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.distInterface/distData")
                                .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.distInterface/distData"))
                                .upJson(json)
                                .execute()
                                .body())
                .map(response -> {
                    // string() consumes the response body, so the body can be read only once.
                    String json = StringUtils.formatJson(response.string());
                    FeedbackHistoryResponse bean = GsonUtil.getInstance().fromJson(json, FeedbackHistoryResponse.class);
                    ResultCodeDispatcher.dispatcher(bean.getCode(), bean.getReason());
                    return bean;
                });
    }
}
