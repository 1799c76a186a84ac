/*
 * Settings-screen presenter that turns three settings-model requests into view updates: refreshing
 * the printer mapping, enabling push from the stored user, and clearing the cache. Each request is
 * subscribed through the RxHandler with a KObserver bound to the view.
 */
package com.allavio.user.presenter;

import android.text.TextUtils;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.user.R;
import com.allavio.user.model.ISettingModel;
import com.allavio.user.presenter.view.IAppSettingView;

import javax.inject.Inject;

public class AppSettingPresenter extends BasePresenter<IAppSettingView> {

    @Inject
    ISettingModel settingModel;

    @Inject
    AppSettingPresenter() {
    }


    public void updatePrinterMapping() {
        // No loading indicator is shown; success posts a fixed message resource.
        getRxHandler().subscribe(settingModel.updatePrinterMapping(), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean result) {
                getView().showMessage(R.string.user_printer_mapping_update_success);
            }

            @Override
            protected void onFailure(String errorMsg) {
                getView().onError(errorMsg);
            }
        });

    }

    public void checkUserLogin() {
        getView().showLoading();
        getRxHandler().subscribe(settingModel.getUserInfo(), new KObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo user) {
                // Push is enabled only for a non-null user with a non-empty user ID; a user whose
                // ID is the empty string gets false.
                if (user == null || TextUtils.isEmpty(user.getUserId())) {
                    getView().setPushEnabled(false);
                } else {
                    getView().setPushEnabled(true);
                }

            }

            @Override
            protected void onFailure(String errorMsg) {
                // A failed lookup is handled like no user: it is logged and push is disabled.
                KLogger.debug(errorMsg);
                getView().setPushEnabled(false);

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
                // Failure is only logged; the view is not called.
                KLogger.debug(errorMsg);
            }
        });
    }
}
