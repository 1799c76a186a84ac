/*
 * Callbacks RegisterPresenter drives: countdown seconds, loaded RegisterInfo, code sent, hidden
 * loading and closing the page.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.user.data.bean.RegisterInfo;

public interface IRegisterView extends IBaseView {
    void showCountdown(long second);

    void showRegisterInfo(RegisterInfo registerInfo);

    void finishPage();

    void hideLoading();

    void onCodeSent();
}
