/*
 * Drives the feedback form in two steps through the upload model. uploadImages turns picked image
 * URIs into files and shows them, and submitFeedback sends the form fields with a list of files.
 * Both show loading first and send failure text to onError.
 */
package com.allavio.user.presenter;

import android.net.Uri;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.user.model.IUploadModel;
import com.allavio.user.presenter.view.IFeedbackView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {

    @Inject
    IUploadModel uploadModel;

    @Inject
    FeedbackPresenter() {
    }

    public void uploadImages(List<Uri> uriList) {
        getView().showLoading();
        getRxHandler().subscribe(uploadModel.prepareImages(uriList), new KObserver<List<File>>(getView()) {
            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }

            @Override
            protected void onSuccess(List<File> filePaths) {
                getView().showUploadedImages(filePaths);
            }
        });

    }

    /**
     * All nine arguments are forwarded unchanged and in the same order to the model; filePaths is
     * a List<File>, the same type delivered to showUploadedImages.
     */
    public void submitFeedback(String feedbackId, String msg, String telephone, int type, String satisfaction, List<File> filePaths, String consumerId, String consumerName, String consumerTelephone) {
        getView().showLoading();
        getRxHandler().subscribe(uploadModel.submitFeedback(feedbackId, msg, telephone, type, satisfaction, filePaths, consumerId, consumerName, consumerTelephone), new KObserver<Boolean>(getView()) {
            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }

            @Override
            protected void onSuccess(Boolean result) {
                // The Boolean value is not inspected; any successful emission counts as submitted.
                getView().onFeedbackSubmitted();
            }
        });
    }
}
