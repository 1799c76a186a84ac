/*
 * View callbacks that report whether a user is logged in and request logout.
 */
package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;

public interface IAppSettingView extends IBaseView {
    void checkLogin(boolean isLogin);
    void logout();
}
