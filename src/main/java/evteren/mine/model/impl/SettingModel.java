/*
 * Reads the stored user info through an IUserProvider looked up from ARouter and exposes it as an
 * Observable that emits one item and then completes.
 */
package evteren.mine.model.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.provider.IPrintProvider;
import com.allavio.provider.provider.IUserProvider;

import evteren.mine.model.ISettingModel;

import io.reactivex.rxjava3.core.Observable;

public class SettingModel implements ISettingModel {

    /**
     * The lookup happens when the model is constructed, so ARouter must already be initialised
     * before a SettingModel is created.
     */
    private IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);
    private IPrintProvider printProvider = ARouter.getInstance().navigation(IPrintProvider.class);

    public SettingModel() {
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        // The read runs on each subscription, not when getUserInfo is called, and on the
        // subscriber's chosen scheduler.
        return Observable.create(emitter -> {
            UserInfo userInfo = userProvider.readUserInfo();
            // A null read becomes an empty UserInfo, so subscribers always get exactly one
            // non-null item, which RxJava requires for onNext.
            if(userInfo == null)
            {
                userInfo = new UserInfo();
            }
            emitter.onNext(userInfo);
            emitter.onComplete();
        });
    }
}
