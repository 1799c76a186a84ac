/*
 * Declares a Dagger component, under PerComponentScope, with one method that member-injects a
 * given FeedbackHistoryActivity.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.FeedbackHistoryActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface FeedbackHistoryComponent {
   void injectFeedbackHistoryActivity(FeedbackHistoryActivity feedbackHistoryActivity);
}
