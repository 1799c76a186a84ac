/*
 * Router service contract that reports login state, returns user info and clears the stored user
 * id.
 */
package com.allavio.provider.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.allavio.provider.data.bean.UserInfo;

public interface IUserProvider extends IProvider {

    boolean isLogin();
    UserInfo readUserInfo();
    void clearUserId();
}
