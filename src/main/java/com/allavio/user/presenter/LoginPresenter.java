/*
 * Login screen presenter that uses the user model to prefill the last stored user and to log in.
 * It reports results to the login view through KObserver callbacks on the RxHandler.
 */
package com.allavio.user.presenter;

import android.text.TextUtils;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.user.data.bean.LoginResult;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.ILoginView;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<ILoginView> {

    @Inject
    IUserModel userModel;

    @Inject
    LoginPresenter() {
    }

    public void loadLastUser() {
        getView().showLoading();
        getRxHandler().subscribe(userModel.getUserInfo(), new KObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo user) {
                // Only a stored user with a non-empty telephone is shown; a null user or an empty
                // telephone leaves the view uncalled.
                if (user != null && !TextUtils.isEmpty(user.getTelephone())) {
                    getView().showUserInfo(user);
                }
            }

            @Override
            protected void onFailure(String msg) {
                KLogger.warn(msg);
            }
        });

    }

    public void login(String account, String password, int type) {
        getView().showLoading();
        getRxHandler().subscribe(userModel.login(account, password, type), new KObserver<LoginResult>(getView()) {
            @Override
            protected void onSuccess(LoginResult result) {
                // A result whose flag is false produces no view call here; only failures reaching
                // onFailure call onError.
                if (result.isResult()) {
                    getView().onLoginSuccess(result.getUserInfo());
                }
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

}
