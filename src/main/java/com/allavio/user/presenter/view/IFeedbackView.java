/*
 * Callbacks for the feedback screen: show uploaded image files and confirm submission.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;

import java.io.File;
import java.util.List;

public interface IFeedbackView extends IBaseView {
    void showUploadedImages(List<File> files);

    void onFeedbackSubmitted();
}
