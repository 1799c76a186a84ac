/*
 * Drives the registration screen. Each public method hands an Observable from IUserModel to the
 * RxHandler together with a KObserver bound to the view. The observer's callbacks turn each
 * outcome into view calls such as showCountdown, onCodeSent, showRegisterInfo, showToast or
 * finishPage. Only the countdown flow hides the loading indicator itself, on completion or on
 * error.
 */
package com.allavio.user.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.user.R;
import com.allavio.user.data.bean.RegisterInfo;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IRegisterView;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<IRegisterView> {

    @Inject
    RegisterPresenter() {
    }

    @Inject
    IUserModel userModel;

    /**
     * Runs the model's countdown for countdownSize and passes each second value given to onSuccess
     * to showCountdown. On error the message reaches the view and loading is hidden. On completion
     * KObserver's own onComplete runs first, then loading is hidden.
     */
    public void sendVerifyCode(long countdownSize) {
        getRxHandler().execute(userModel.countdown(countdownSize), new KObserver<Long>(getView()) {
            @Override
            protected void onError(String msg) {
                getView().onError(msg);
                getView().hideLoading();
            }

            @Override
            protected void onSuccess(Long second) {
                getView().showCountdown(second);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }
        });
    }

    /**
     * Asks for a verification code for account after showing loading. codeType 1 goes through
     * sendSmsCode and codeType 2 through sendEmailCode, and both pass 1 as the model's second
     * argument. Any other codeType returns without calling the model or subscribing. Success calls
     * onCodeSent and failure calls onError.
     */
    public void sendSmsCode(String account, int codeType) {
        getView().showLoading();
        Observable<Boolean> observable;
        switch (codeType) {
            case 1:
                observable = userModel.sendSmsCode(account, 1);
                break;
            case 2:
                observable = userModel.sendEmailCode(account, 1);
                break;
            default:
                return;
        }
        getRxHandler().execute(observable, new KObserver<Boolean>(getView()) {

            @Override
            protected void onError(String msg) {
                getView().onError(msg);
            }

            @Override
            protected void onSuccess(Boolean b) {
                getView().onCodeSent();
            }
        });
    }

    /**
     * Loads the stored RegisterInfo and hands it to showRegisterInfo. A failure is only written to
     * KLogger, and the view receives no error.
     */
    public void fetchRegisterInfo() {
        getRxHandler().execute(userModel.getRegisterInfo(), new KObserver<RegisterInfo>(getView()) {
            @Override
            protected void onError(String msg) {
                KLogger.log(msg);
            }

            @Override
            protected void onSuccess(RegisterInfo registerInfo) {
                getView().showRegisterInfo(registerInfo);
            }
        });
    }

    /**
     * Saves registerInfo through the model; a failure is only written to KLogger and is not shown
     * on the view.
     */
    public void submitRegisterInfo(RegisterInfo registerInfo) {
        getRxHandler().execute(userModel.saveRegisterInfo(registerInfo), new KObserver<Boolean>(getView()) {
            @Override
            protected void onError(String msg) {
                KLogger.log(msg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) {

            }
        });
    }

    /**
     * Registers a user after showing loading. On success it shows the register-success string as a
     * toast and finishes the page. On failure the message is logged and passed to the view's
     * onError.
     */
    public void register(String name,String pwd,String phone,String invitationCode,String verificationCode,
                         int relation) {
        getView().showLoading();
        // The model takes arguments in a different order from this method: name, verificationCode,
        // pwd, phone, the literal "-", invitationCode, relation. Keep that order in mind when
        // changing either signature.
        getRxHandler().execute(userModel.register(name, verificationCode, pwd, phone, "-", invitationCode, relation), new KObserver<Boolean>(getView()) {
            @Override
            protected void onError(String msg) {
                KLogger.log(msg);
                getView().onError(msg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().showToast(R.string.user_register_success);
                getView().finishPage();
            }
        });
    }

}
