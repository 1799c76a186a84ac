/*
 * Supplies the IFeedbackView held by FeedbackModule. Both get and the static providesFeedbackView
 * call the provider method on the module instance held since construction.
 */
package hprt.com.hmark.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hprt.com.hmark.mine.view.IFeedbackView;

public final class FeedbackModule_ProvidesFeedbackViewFactory implements Factory<IFeedbackView> {
  private final FeedbackModule module;

  public FeedbackModule_ProvidesFeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public IFeedbackView get() {
    return providesFeedbackView(module);
  }

  public static FeedbackModule_ProvidesFeedbackViewFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvidesFeedbackViewFactory(module);
  }

  public static IFeedbackView providesFeedbackView(FeedbackModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was built with a null
    // view, so the failure shows up at injection.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackView());
  }
}
