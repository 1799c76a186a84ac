package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.IFeedbackHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory implements Factory<IFeedbackHistoryView> {
  private final FeedbackHistoryModule module;

  public FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory(FeedbackHistoryModule module) {
    this.module = module;
  }

  /**
   * Static alternative to the constructor with identical effect.
   */
  public static FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory create(
      FeedbackHistoryModule module) {
    return new FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory(module);
  }

  /**
   * The module returns whatever view it was constructed with, so a module built with null makes
   * this throw NullPointerException with the message below on the first call.
   */
  public static IFeedbackHistoryView proxyProvideFeedbackHistoryView(FeedbackHistoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IFeedbackHistoryView get() {
    return proxyProvideFeedbackHistoryView(module);
  }
}
