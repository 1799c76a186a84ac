/*
 * Presenter that sends consumer lists to the user model and reports each outcome to the
 * add-consumer view. checkConsumers checks a list and uploadConsumers sends one. Both show loading
 * first, subscribe through the RxHandler and pass failure text to onError.
 */
package com.allavio.user.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.user.data.bean.CheckConsumerResult;
import com.allavio.user.data.bean.Consumer;
import com.allavio.user.data.bean.UploadConsumerResult;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IAddConsumerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddConsumerPresenter extends BasePresenter<IAddConsumerView> {

    @Inject
    IUserModel userModel;

    @Inject
    AddConsumerPresenter() {
    }

    public void checkConsumers(List<Consumer> consumerList) {
        getView().showLoading();
        // Copies the list so the request works on a snapshot, and later edits to the caller's list
        // do not reach it; uploadConsumers passes its list as is.
        List<Consumer> cacheList = new ArrayList<>(consumerList);
        getRxHandler().subscribe(userModel.checkConsumers(cacheList), new KObserver<CheckConsumerResult>(getView()) {
            @Override
            protected void onSuccess(CheckConsumerResult result) {
                getView().onConsumersLoaded(result.isCanUpload(), result.getConsumerList());
            }

            @Override
            protected void onFailure(String errorMsg) {
                getView().onError(errorMsg);
            }
        });
    }

    public void uploadConsumers(List<Consumer> consumerList) {
        getView().showLoading();
        getRxHandler().subscribe(userModel.uploadConsumers(consumerList), new KObserver<UploadConsumerResult>(getView()) {
            @Override
            protected void onSuccess(UploadConsumerResult result) {
                // On success the view gets the result flag and the list of telephones the upload
                // reported as errors.
                getView().onConsumerNamesChecked(result.isResult(), result.getErrorTelephoneList());

            }

            @Override
            protected void onFailure(String errorMsg) {
                getView().onError(errorMsg);

            }
        });
    }
}
