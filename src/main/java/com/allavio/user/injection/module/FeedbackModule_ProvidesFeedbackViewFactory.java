package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.IFeedbackView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvidesFeedbackViewFactory implements Factory<IFeedbackView> {
  private final FeedbackModule module;

  public FeedbackModule_ProvidesFeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  /**
   * Static creation method equivalent to the constructor.
   */
  public static FeedbackModule_ProvidesFeedbackViewFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvidesFeedbackViewFactory(module);
  }

  /**
   * Fails with NullPointerException and the message given when the module was built with a null
   * view, as provideFeedbackView returns its field directly.
   */
  public static IFeedbackView proxyProvideFeedbackView(FeedbackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IFeedbackView get() {
    return proxyProvideFeedbackView(module);
  }
}
