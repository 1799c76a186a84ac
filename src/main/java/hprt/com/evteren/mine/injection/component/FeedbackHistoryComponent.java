/*
 * Declares the Dagger component for feedback history, scoped with PerComponentScope and built on
 * ActivityComponent plus FeedbackHistoryModule. DaggerFeedbackHistoryComponent implements it, and
 * inject fills FeedbackHistoryActivity's presenter.
 */
package hprt.com.evteren.mine.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;

import dagger.Component;

import hprt.com.evteren.mine.injection.module.FeedbackHistoryModule;
import hprt.com.evteren.mine.ui.feedback.history.FeedbackHistoryActivity;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = {FeedbackHistoryModule.class})
public interface FeedbackHistoryComponent {
    void inject(FeedbackHistoryActivity activity);
}
