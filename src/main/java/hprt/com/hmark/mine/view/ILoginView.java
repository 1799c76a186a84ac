/*
 * Login view callbacks: move on with the logged-in UserInfo, or fill the form from a stored
 * UserInfo.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.UserInfo;

public interface ILoginView extends IBaseView {
    void toTargetView(UserInfo user);

    void setUserInfo(UserInfo userInfo);
}
