/*
 * Presenter for password recovery that uses the user model to run a countdown, send a verification
 * code by email or phone, reset the password, and load or save stored recovery info. Requests go
 * through the RxHandler with KObserver callbacks. Errors meant for the user go to onError, while
 * failures of the stored-info calls are only logged.
 */
package com.allavio.user.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.user.R;
import com.allavio.user.data.bean.ForgetPasswordInfo;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IForgetPasswordView;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends BasePresenter<IForgetPasswordView> {

    @Inject
    IUserModel userModel;

    @Inject
    ForgetPasswordPresenter() {
    }

    public void loadCountdown(long intervalInMills) {
        // Each value reaching onSuccess is shown as the countdown. This method never shows loading
        // but hides it when the stream ends, whether by error or by completion.
        getRxHandler().subscribe(userModel.startCountdown(intervalInMills), new KObserver<Long>(getView()) {
            @Override
            protected void onSuccess(Long time) {
                getView().showCountdown(time);
            }

            @Override
            protected void onFailure(String errorMsg) {
                getView().onError(errorMsg);
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                // Keeps the base completion handling, then hides loading.
                super.onComplete();
                getView().hideLoading();
            }
        });
    }

    public void submitVerifyCode(String value, int type) {
        getView().showLoading();
        // The observable is chosen by type before subscribing: type 1 uses sendEmailCode and type
        // 2 uses sendPhoneCode, each with the value and the fixed second argument 2.
        Observable<Boolean> observable;
        // the type selects how the verification code is sent; other types are ignored
        switch (type) {
            case 1:
                observable = userModel.sendEmailCode(value, 2);
                break;
            case 2:
                observable = userModel.sendPhoneCode(value, 2);
                break;
            default:
                return;
        }
        getRxHandler().subscribe(observable, new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean result) {
                getView().onCodeSent();
            }

            @Override
            protected void onFailure(String errorMsg) {
                getView().onError(errorMsg);
            }
        });
    }

    public void loadForgetPasswordInfo() {
        getRxHandler().subscribe(userModel.getForgetPasswordInfo(), new KObserver<ForgetPasswordInfo>(getView()) {
            @Override
            protected void onSuccess(ForgetPasswordInfo info) {
                getView().showForgetPasswordInfo(info);
            }

            @Override
            protected void onFailure(String errorMsg) {
                // A failed load is only logged; the view is not called.
                KLogger.warn(errorMsg);
            }
        });

    }

    public void resetPassword(String code, String newPass, String account, int type) {
        getView().showLoading();
        // The argument order differs from this method's: the model takes account, code, new
        // password, then type.
        getRxHandler().subscribe(userModel.resetPassword(account, code, newPass, type), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean result) {

                // The success message is shown before finishPage is called.
                getView().showMessage(R.string.user_reset_password_success);
                getView().finishPage();
            }

            @Override
            protected void onFailure(String errorMsg) {
                KLogger.warn(errorMsg);
                getView().onError(errorMsg);
            }
        });
    }

    public void saveForgetPasswordInfo(ForgetPasswordInfo info) {
        getRxHandler().subscribe(userModel.saveForgetPasswordInfo(info), new KObserver<Boolean>(getView()) {
            // The save result is ignored; only failures are logged.
            @Override
            protected void onSuccess(Boolean result) {

            }

            @Override
            protected void onFailure(String errorMsg) {
                KLogger.warn(errorMsg);
            }
        });
    }
}
