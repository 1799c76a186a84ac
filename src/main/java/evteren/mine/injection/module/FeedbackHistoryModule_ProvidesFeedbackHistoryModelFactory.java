/*
 * Factory that supplies IFeedbackHistoryModel from a FeedbackHistoryModule. get goes through the
 * static providesFeedbackHistoryModel, which DaggerFeedbackHistoryComponent reaches via create and
 * wraps in DoubleCheck.
 */
package evteren.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evteren.mine.ui.feedback.history.IFeedbackHistoryModel;

public final class FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory implements Factory<IFeedbackHistoryModel> {
  private final FeedbackHistoryModule module;

  public FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory(FeedbackHistoryModule module) {
    this.module = module;
  }

  @Override
  public IFeedbackHistoryModel get() {
    return providesFeedbackHistoryModel(module);
  }

  public static FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory create(
      FeedbackHistoryModule module) {
    return new FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory(module);
  }

  public static IFeedbackHistoryModel providesFeedbackHistoryModel(FeedbackHistoryModule instance) {
    // Unwrapped, each call creates a new FeedbackHistoryModel; a null return from the module
    // throws instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackHistoryModel());
  }
}
