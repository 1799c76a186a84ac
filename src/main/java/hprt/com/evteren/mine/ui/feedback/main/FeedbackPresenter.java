/*
 * Presenter for the feedback screen that runs two asynchronous steps through the injected upload
 * model. compressImage turns the chosen photos into files and hands them to the view's
 * uploadFeedback. upload sends the form and files and, on success, calls the view's exitFeedback.
 * Both steps show loading first and send failure text to the view's onError.
 */
package hprt.com.evteren.mine.ui.feedback.main;

import android.net.Uri;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;

import hprt.com.evteren.mine.view.IFeedbackView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {

    /**
     * Filled in after construction by field injection through the members injector.
     */
    @Inject
    IUploadModel uploadModel;

    @Inject
    FeedbackPresenter() {
    }

    public void compressImage(List<Uri> fileList, List<String> filePathList) {

        getView().showLoading();

        // Runs the compression observable through the base presenter's handler. The observer is
        // built with the view, and its onSuccess passes the compressed file list on.
        getRxHandler().execute(uploadModel.compressImages(fileList, filePathList), new KObserver<List<File>>(getView()) {
            @Override
            protected void onSuccess(List<File> o) {
                getView().uploadFeedback(o);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }

        });
    }
    /**
     * All values are passed through unchanged to the model in the same order; feedbackType is 1
     * for a problem and 0 for a suggestion.
     */
    public void upload(String userId,
                       String userName,
                       String phone,
                       int feedbackType,
                       String content,
                       List<File> picFileList,
                       String deviceId,
                       String mobileSystemVersion,
                       String appVersion,
                       String printName,
                       String printVersion){
        getView().showLoading();

            // A successful result of any Boolean value calls exitFeedback, because the value is
            // not checked.
            getRxHandler().execute(uploadModel.upload(
                    userId,userName,phone,feedbackType,content,picFileList,deviceId,mobileSystemVersion,appVersion,printName,printVersion
            ), new KObserver<Boolean>(getView()) {
                @Override
                protected void onSuccess(Boolean o) {
                    getView().exitFeedback();
                }

                @Override
                protected void onFailure(String message) {
                    getView().onError(message);
                }

            });
    }
}
