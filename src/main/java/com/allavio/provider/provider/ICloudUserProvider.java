/*
 * Router service contract for saving, reading and clearing cloud user info, so modules reach it
 * through ARouter rather than the implementation class.
 */
package com.allavio.provider.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.allavio.provider.data.bean.CloudUserInfo;

public interface ICloudUserProvider extends IProvider {

    /**
     * 保存用户信息
     */
    void saveUserInfo(CloudUserInfo cloudUserInfo);

    /**
     * 读取用户信息
     */
    CloudUserInfo readUserInfo();

    /**
     * 清空保存的用户的id
     */
    void clearUserId();
}
