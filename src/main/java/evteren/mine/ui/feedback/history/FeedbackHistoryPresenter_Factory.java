/*
 * Builds a fully wired FeedbackHistoryPresenter. It creates the instance with the no-argument
 * constructor, then fills the base presenter's view, application context, attached activity and
 * RxHandler, and finally this presenter's model, each from its own Provider. Providers are stored
 * rather than resolved at construction, so each get call asks them again and returns a new
 * presenter.
 */
package evteren.mine.ui.feedback.history;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.internal.Factory;

import evteren.mine.view.IFeedbackHistoryView;

import javax.inject.Provider;

public final class FeedbackHistoryPresenter_Factory
    implements Factory<FeedbackHistoryPresenter> {
  private final Provider<IFeedbackHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider;

  public FeedbackHistoryPresenter_Factory(
      Provider<IFeedbackHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.feedbackHistoryModelProvider = feedbackHistoryModelProvider;
  }

  @Override
  public FeedbackHistoryPresenter get() {
    // Base presenter fields are injected first and the model last, the same order the members
    // injector for this class uses.
    FeedbackHistoryPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    FeedbackHistoryPresenter_MembersInjector.injectFeedbackHistoryModel(instance, feedbackHistoryModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers; none of them is called here.
   */
  public static FeedbackHistoryPresenter_Factory create(
      Provider<IFeedbackHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider) {
    return new FeedbackHistoryPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, feedbackHistoryModelProvider);
  }

  /**
   * Skips injection: the presenter returned has none of its injected fields set until the
   * injectors run.
   */
  public static FeedbackHistoryPresenter newInstance() {
    return new FeedbackHistoryPresenter();
  }
}
