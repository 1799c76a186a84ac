/*
 * Settings-screen view callbacks: report the login state and perform logout.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;

public interface IAppSettingView extends IBaseView {

    void checkLogin(boolean isLogin);

    void logout();
}
