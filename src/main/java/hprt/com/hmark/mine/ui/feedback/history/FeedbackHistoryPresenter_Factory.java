/*
 * Dagger factory that builds a FeedbackHistoryPresenter and fills its fields. get() creates the
 * instance with the no-argument constructor. It then injects the view, application context,
 * attached activity and RxHandler used by BasePresenter, and finally the model field declared in
 * the presenter. Each provider is read again on every get() call.
 */
package hprt.com.hmark.mine.ui.feedback.history;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.internal.Factory;

import hprt.com.hmark.mine.view.IFeedbackHistoryView;

import javax.inject.Provider;

public final class FeedbackHistoryPresenter_Factory implements Factory<FeedbackHistoryPresenter> {
  /**
   * One provider per injected field; they are only stored here and are read when get() runs, so
   * each call receives whatever the providers supply at that moment.
   */
  private final Provider<IFeedbackHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider;

  public FeedbackHistoryPresenter_Factory(Provider<IFeedbackHistoryView> viewProvider,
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
    // The constructor takes no arguments, so every dependency arrives through the field injections
    // that follow, all of them before the instance is returned.
    FeedbackHistoryPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // The presenter's own model field goes through its members injector and is set after the base
    // class fields.
    FeedbackHistoryPresenter_MembersInjector.injectFeedbackHistoryModel(instance, feedbackHistoryModelProvider.get());
    return instance;
  }

  public static FeedbackHistoryPresenter_Factory create(
      Provider<IFeedbackHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider) {
    return new FeedbackHistoryPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, feedbackHistoryModelProvider);
  }

  /**
   * Returns a bare presenter with no fields injected; a caller using it must inject the members
   * separately.
   */
  public static FeedbackHistoryPresenter newInstance() {
    return new FeedbackHistoryPresenter();
  }
}
