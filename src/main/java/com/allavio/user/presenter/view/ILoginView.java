/*
 * Login screen callbacks: one for a successful login, one to display a UserInfo.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.UserInfo;

public interface ILoginView extends IBaseView {
    void onLoginSuccess(UserInfo userInfo);

    void showUserInfo(UserInfo userInfo);
}
