/*
 * Dagger module for the feedback screen. It returns the IFeedbackView given to its constructor and
 * builds an UploadModel to serve as the IUploadModel.
 */
package hprt.com.hmark.mine.injection.module;

import com.allavio.print.injection.component.PerComponentScope;

import dagger.Module;
import dagger.Provides;

import hprt.com.hmark.mine.ui.feedback.main.IUploadModel;
import hprt.com.hmark.mine.ui.feedback.main.UploadModel;
import hprt.com.hmark.mine.view.IFeedbackView;

@Module
public class FeedbackModule {
    /**
     * Set only in the constructor and read only by providesFeedbackView.
     */
    private IFeedbackView feedbackView;

    public FeedbackModule(IFeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @PerComponentScope
    @Provides
    IFeedbackView providesFeedbackView() {
        return feedbackView;
    }

    /**
     * A new UploadModel is created per call; the scope annotation lets the component reuse the
     * first one.
     */
    @PerComponentScope
    @Provides
    IUploadModel providesUploadModel(){
        return new UploadModel();
    }

}
