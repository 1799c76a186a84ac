package com.allavio.user.injection.module;

import com.allavio.user.model.IFeedbackHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory implements Factory<IFeedbackHistoryModel> {
  private final FeedbackHistoryModule module;

  public FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory(FeedbackHistoryModule module) {
    this.module = module;
  }

  /**
   * Static factory method doing the same as the constructor.
   */
  public static FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory create(
      FeedbackHistoryModule module) {
    return new FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the provider returns null; because
   * provideFeedbackHistoryModel constructs a new object per call, two proxy calls produce two
   * separate models.
   */
  public static IFeedbackHistoryModel proxyProvideFeedbackHistoryModel(
      FeedbackHistoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackHistoryModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IFeedbackHistoryModel get() {
    return proxyProvideFeedbackHistoryModel(module);
  }
}
