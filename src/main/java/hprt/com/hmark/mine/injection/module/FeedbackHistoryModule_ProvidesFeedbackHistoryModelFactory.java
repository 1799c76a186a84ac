/*
 * Supplies the IFeedbackHistoryModel built by FeedbackHistoryModule. Both get and the static
 * providesFeedbackHistoryModel call the provider method on the module instance held since
 * construction, so every request goes through the module.
 */
package hprt.com.hmark.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hprt.com.hmark.mine.ui.feedback.history.IFeedbackHistoryModel;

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
    // checkNotNullFromProvides throws a NullPointerException if the module's provider method
    // returns null, so the component never receives a null model.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackHistoryModel());
  }
}
