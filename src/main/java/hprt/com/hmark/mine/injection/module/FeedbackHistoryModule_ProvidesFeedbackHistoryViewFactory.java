/*
 * Supplies the IFeedbackHistoryView held by FeedbackHistoryModule. Both get and the static
 * providesFeedbackHistoryView call the provider method on the module instance held since
 * construction, so every request goes through the module.
 */
package hprt.com.hmark.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hprt.com.hmark.mine.view.IFeedbackHistoryView;

public final class FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory implements Factory<IFeedbackHistoryView> {
  private final FeedbackHistoryModule module;

  public FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory(FeedbackHistoryModule module) {
    this.module = module;
  }

  @Override
  public IFeedbackHistoryView get() {
    return providesFeedbackHistoryView(module);
  }

  public static FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory create(
      FeedbackHistoryModule module) {
    return new FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory(module);
  }

  public static IFeedbackHistoryView providesFeedbackHistoryView(FeedbackHistoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was built with a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackHistoryView());
  }
}
