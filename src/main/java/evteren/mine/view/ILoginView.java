/*
 * View callbacks that take a UserInfo: toTargetView moves to a target view and setUserInfo applies
 * the user info.
 */
package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.UserInfo;

public interface ILoginView extends IBaseView {

    void toTargetView(UserInfo userInfo);

    void setUserInfo(UserInfo userInfo);
}
