/*
 * Feedback view callbacks: receive the file list to upload, and leave the feedback screen.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import java.io.File;
import java.util.List;

public interface IFeedbackView extends IBaseView {
    void uploadFeedback(List<File> fileList);

    void exitFeedback();
}
