/*
 * Dagger module for the feedback history screen. It returns the IFeedbackHistoryView given to its
 * constructor and builds a FeedbackHistoryModel to serve as the IFeedbackHistoryModel.
 */
package hprt.com.hmark.mine.injection.module;

import com.allavio.print.injection.component.PerComponentScope;

import dagger.Module;
import dagger.Provides;

import hprt.com.hmark.mine.ui.feedback.history.FeedbackHistoryModel;
import hprt.com.hmark.mine.ui.feedback.history.IFeedbackHistoryModel;
import hprt.com.hmark.mine.view.IFeedbackHistoryView;

@Module
public class FeedbackHistoryModule {

    /**
     * Set only in the constructor and read only by providesFeedbackHistoryView.
     */
    private IFeedbackHistoryView feedbackHistoryView;


    public FeedbackHistoryModule(IFeedbackHistoryView feedbackHistoryView) {
        this.feedbackHistoryView = feedbackHistoryView;
    }

    @PerComponentScope
    @Provides
    IFeedbackHistoryView providesFeedbackHistoryView() {
        return feedbackHistoryView;
    }

    /**
     * A new FeedbackHistoryModel is created per call; the scope annotation lets the component
     * reuse the first one.
     */
    @PerComponentScope
    @Provides
    IFeedbackHistoryModel providesFeedbackHistoryModel() {
        return new FeedbackHistoryModel();
    }

}
