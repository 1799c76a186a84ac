/*
 * Loads feedback history through a cold RxJava chain in which nothing runs until something
 * subscribes. On subscription it reads the stored user id and signs it into a JSON body. The body
 * is then posted synchronously, and the reply is parsed into a FeedbackHistoryResponse whose code
 * and reason pass through ResultCodeDispatcher. An exception thrown in the subscribe step or in
 * either map reaches the subscriber as an error rather than propagating to the caller.
 */
package hprt.com.hmark.mine.ui.feedback.history;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.provider.utils.AtlasSignatureUtils;

import hprt.com.hmark.mine.data.protocol.request.FeedbackHistoryRequest;
import hprt.com.hmark.mine.data.protocol.response.FeedbackHistoryResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

public class FeedbackHistoryModel implements IFeedbackHistoryModel {

    @Override
    public Observable<FeedbackHistoryResponse> getFeedbackHistory() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);
                UserInfo userInfo = userProvider.readUserInfo();
                FeedbackHistoryRequest request = new FeedbackHistoryRequest();
                // The user is read at subscription time, not when the Observable is built. If no
                // user is stored, userInfo is null and the call throws here, and the error goes to
                // the subscriber.
                request.setUserId(userInfo.getUserId());
                // Signing after setUserId means the signature is computed from a request that
                // already holds the user id.
                request.setSignature(AtlasSignatureUtils.getSignature(request));
                String input = GsonUtil.getInstance().toJson(request);
                KLogger.i(input);

                emitter.onNext(input);
                emitter.onComplete();
            }
        }).map(new Function<String, ResponseBody>() {


            @Override
            public ResponseBody apply(String input) throws Exception {
                String url = "https://printer-service.example/api/ApiService/apiRoute";
                // execute() blocks until the server answers, so this map must run off the main
                // thread; only the body is passed on for parsing.
                return OkGo.<ResponseBody>post(url)//
                        .tag(url) //
                        .upJson(input)//
                        .execute()
                        .body();
            }
        }).map(new Function<ResponseBody, FeedbackHistoryResponse>() {
            @Override
            public FeedbackHistoryResponse apply(ResponseBody body) throws Exception {
                String response_str = StringUtils.formatJson(body.string().toString());
                FeedbackHistoryResponse feedbackHistoryResponse = GsonUtil.getInstance().fromJson(response_str, FeedbackHistoryResponse.class);
                // Runs before the response is emitted, so the dispatcher sees each parsed
                // response's code and reason before the presenter does.
                ResultCodeDispatcher.dispatcher(feedbackHistoryResponse.getCode(), feedbackHistoryResponse.getReason());
                return feedbackHistoryResponse;
            }
        });

    }
}
