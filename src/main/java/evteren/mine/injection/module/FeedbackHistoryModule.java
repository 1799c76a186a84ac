/*
 * Supplies the feedback history screen with the view passed in at construction and a newly created
 * FeedbackHistoryModel. DaggerFeedbackHistoryComponent wraps both in DoubleCheck providers, so
 * each is produced once per component.
 */
package evteren.mine.injection.module;

import com.allavio.print.injection.component.PerComponentScope;

import dagger.Module;
import dagger.Provides;

import evteren.mine.ui.feedback.history.FeedbackHistoryModel;
import evteren.mine.ui.feedback.history.IFeedbackHistoryModel;
import evteren.mine.view.IFeedbackHistoryView;

@Module
public class FeedbackHistoryModule {

    private IFeedbackHistoryView feedbackHistoryView;

    public FeedbackHistoryModule(IFeedbackHistoryView feedbackHistoryView) {
        this.feedbackHistoryView = feedbackHistoryView;
    }

    @PerComponentScope
    @Provides
    IFeedbackHistoryView providesFeedbackHistoryView() {
        return feedbackHistoryView;
    }

    @PerComponentScope
    @Provides
    IFeedbackHistoryModel providesFeedbackHistoryModel() {
        return new FeedbackHistoryModel();
    }
}
