/*
 * Forgot-password callbacks with the same shape as IRegisterView: countdown seconds, prefilled
 * info, code sent, hidden loading and page finish.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.user.data.bean.ForgetPasswordInfo;

public interface IForgetPasswordView extends IBaseView {
    void showCountdown(long second);

    void showForgetPasswordInfo(ForgetPasswordInfo info);

    void finishPage();

    void hideLoading();

    void onCodeSent();
}
