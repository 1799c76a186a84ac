/*
 * Presenter for the profile screen that reads from the settings model: the notification setting,
 * the current user's name and telephone, and cache clearing. Each request subscribes through the
 * RxHandler with a KObserver bound to the view, and every failure is logged.
 */
package com.allavio.user.presenter;

import android.text.TextUtils;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.user.model.ISettingModel;
import com.allavio.user.presenter.view.IMeView;

import javax.inject.Inject;

public class MePresenter extends BasePresenter<IMeView> {

    @Inject
    ISettingModel settingModel;

    @Inject
    MePresenter() {
    }

    public void loadPushSetting() {
        // No loading indicator is shown for this request.
        getRxHandler().subscribe(settingModel.isNotificationEnabled(), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean result) {
                getView().setNotificationEnabled(result);
            }

            @Override
            protected void onFailure(String errorMsg) {
                KLogger.warn(errorMsg);
            }
        });

    }

    public void loadUserProfile() {
        getView().showLoading();
        getRxHandler().subscribe(settingModel.getUserInfo(), new KObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo user) {
                // A profile is shown only when the user, its user ID and its token are all present
                // and non-empty. For example, a user with an ID but an empty token is shown as
                // null, null.
                if (user == null || TextUtils.isEmpty(user.getUserId()) || TextUtils.isEmpty(user.getToken())) {
                    getView().showUserProfile(null, null);
                } else {
                    getView().showUserProfile(user.getUserName(), user.getTelephone());
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                KLogger.debug(errorMsg);
                // A failed lookup shows the same empty profile as a missing user.
                getView().showUserProfile(null, null);
            }
        });

    }

    public void clearCache() {
        getView().showLoading();
        getRxHandler().subscribe(settingModel.clearCache(), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean result) {
                getView().onCacheCleared();
            }

            @Override
            protected void onFailure(String errorMsg) {
                // Failure is only logged; onCacheCleared is called on success alone.
                KLogger.debug(errorMsg);

            }
        });

    }
}
