/*
 * Profile screen callbacks for showing name and id, notification state and cache clearing.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;

public interface IMeView extends IBaseView {
    void showUserProfile(String userName, String userId);

    void setNotificationEnabled(boolean enabled);

    void onCacheCleared();
}
