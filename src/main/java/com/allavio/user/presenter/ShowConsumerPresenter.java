/*
 * Presenter for a list of registrations. loadConsumers fetches the RegisterInfo list from
 * IUserModel through the RxHandler and hands it to showConsumers, reporting failures through the
 * view's onError. onConsumerSelected returns a chosen regId straight to showConsumerDetail without
 * calling the model.
 */
package com.allavio.user.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.user.data.bean.RegisterInfo;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IShowConsumerView;

import java.util.List;

import javax.inject.Inject;

public class ShowConsumerPresenter extends BasePresenter<IShowConsumerView> {

    @Inject
    ShowConsumerPresenter() {

    }

    @Inject
    IUserModel userModel;

    public void onConsumerSelected(String regId) {
        getView().showConsumerDetail(regId);
    }

    public void loadConsumers() {
        getRxHandler().execute(userModel.getRegisterInfoList(), new KObserver<List<RegisterInfo>>(getView()) {
            @Override
            protected void onError(String msg) {
                getView().onError(msg);
            }

            @Override
            protected void onSuccess(List<RegisterInfo> registerInfoList) {
                getView().showConsumers(registerInfoList);
            }
        });
    }
}
