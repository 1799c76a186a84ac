/*
 * View callbacks for logout, for a user name taken from UserInfo, and for the printer connection
 * state.
 */
package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.UserInfo;

public interface IMeView extends IBaseView {
    void logout();
    void setUserName(UserInfo userInfo);
    void setPrinterConnectState(boolean isConnect);
}
