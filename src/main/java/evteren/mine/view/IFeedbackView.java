/*
 * View callbacks for leaving feedback and for passing files to upload.
 */
package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import java.io.File;
import java.util.List;

public interface IFeedbackView extends IBaseView {
    void exitFeedback();
    void uploadFeedback(List<File> files);
}
