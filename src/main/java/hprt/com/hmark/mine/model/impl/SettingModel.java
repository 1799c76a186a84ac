/*
 * Backs the settings model with user and print providers looked up through ARouter, wrapping each
 * call in an RxJava Observable. Work runs only when an Observable is subscribed, and runs again
 * for every subscription. Anything thrown inside a create block reaches subscribers as onError.
 */
package hprt.com.hmark.mine.model.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.provider.IPrintProvider;
import com.allavio.provider.provider.IUserProvider;

import hprt.com.hmark.mine.model.ISettingModel;

import io.reactivex.rxjava3.core.Observable;

public class SettingModel implements ISettingModel {

    /**
     * Both providers are looked up once, when the model is constructed.
     */
    private IUserProvider userProvider = ARouter.getInstance()
            .navigation(IUserProvider.class);

    private IPrintProvider printProvider = ARouter.getInstance()
            .navigation(IPrintProvider.class);


    @Override
    public Observable<Boolean> getVersionInfo() {
        // Emits no value: subscribers see only onComplete.
        return Observable.create(emitter -> {
            emitter.onComplete();
        });
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return Observable.create(emitter -> {
            UserInfo info = userProvider.readUserInfo();
            // RxJava rejects null in onNext, so when no user record is read an empty UserInfo is
            // emitted instead.
            if(info == null){
                info = new UserInfo();
            }
            emitter.onNext(info);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> logOutUser() {
        return Observable.create(emitter -> {
            userProvider.clearUserId();
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> getLastPrinterMapping() {
        return Observable.create(emitter -> {
            // The provider's result is not passed on, so true means only that the call returned
            // without throwing.
            userProvider.getLastPrinterMapping();
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> getPrinterConnectState() {
        return Observable.create(emitter -> {
            // The printer connection state is read at subscription time, not when the Observable
            // is built.
            emitter.onNext(printProvider.getPrinterConnectState());
            emitter.onComplete();
        });
    }


}
