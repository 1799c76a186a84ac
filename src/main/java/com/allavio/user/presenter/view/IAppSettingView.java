/*
 * Callbacks the app settings screen receives for push state and cache clearing.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;

public interface IAppSettingView extends IBaseView {
    void setPushEnabled(boolean enable);

    void onCacheCleared();
}
