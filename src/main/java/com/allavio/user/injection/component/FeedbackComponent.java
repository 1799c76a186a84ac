/*
 * Declares a Dagger component, under PerComponentScope, whose single method injects a
 * FeedBackActivity instance.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.FeedBackActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface FeedbackComponent {
   void injectFeedBackActivity(FeedBackActivity feedBackActivity);
}
