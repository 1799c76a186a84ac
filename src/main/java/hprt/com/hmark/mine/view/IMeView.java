/*
 * Personal-page view callbacks: log out, show the printer connection state, and show the user name
 * from UserInfo.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.UserInfo;

public interface IMeView extends IBaseView {
    void logout();

    void setPrinterConnectState(boolean isConnected);

    void setUserName(UserInfo userInfo);
}
