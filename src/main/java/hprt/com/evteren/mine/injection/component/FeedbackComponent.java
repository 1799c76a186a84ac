/*
 * Declares the Dagger component for the feedback screen. It draws on ActivityComponent and
 * FeedbackModule, its inject method supplies FeedBackActivity's presenter, and
 * DaggerFeedbackComponent implements it.
 */
package hprt.com.evteren.mine.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;

import dagger.Component;

import hprt.com.evteren.mine.injection.module.FeedbackModule;
import hprt.com.evteren.mine.ui.feedback.main.FeedBackActivity;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = {FeedbackModule.class})
public interface FeedbackComponent {

    void inject(FeedBackActivity activity);
}
