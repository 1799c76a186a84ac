/*
 * Declares the feedback-history injector, which takes context, activity and Rx handler from
 * ActivityComponent and the view and model from FeedbackHistoryModule, scoped per component
 * instance.
 */
package evteren.mine.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;

import dagger.Component;

import evteren.mine.injection.module.FeedbackHistoryModule;
import evteren.mine.ui.feedback.history.FeedbackHistoryActivity;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = FeedbackHistoryModule.class)
public interface FeedbackHistoryComponent {
    void inject(FeedbackHistoryActivity activity);
}
