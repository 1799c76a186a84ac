/*
 * Factory that supplies IFeedbackHistoryView from a FeedbackHistoryModule. get goes through the
 * static providesFeedbackHistoryView, which DaggerFeedbackHistoryComponent reaches via create and
 * wraps in DoubleCheck.
 */
package evteren.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evteren.mine.view.IFeedbackHistoryView;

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
    // Returns the view stored at module construction, so a module built with null throws here on
    // the first request.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackHistoryView());
  }
}
