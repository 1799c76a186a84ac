/*
 * Dagger members injector that fills the fields of an already-constructed
 * FeedbackHistoryPresenter. injectMembers sets the four BasePresenter fields through
 * BasePresenter_MembersInjector. It then sets the model field through the static
 * injectFeedbackHistoryModel, which FeedbackHistoryPresenter_Factory also calls directly.
 */
package hprt.com.hmark.mine.ui.feedback.history;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.MembersInjector;

import hprt.com.hmark.mine.view.IFeedbackHistoryView;

import javax.inject.Provider;

public final class FeedbackHistoryPresenter_MembersInjector implements MembersInjector<FeedbackHistoryPresenter> {
  private final Provider<IFeedbackHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  /**
   * Supplies the model; the other four providers cover the fields that
   * BasePresenter_MembersInjector sets.
   */
  private final Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider;

  public FeedbackHistoryPresenter_MembersInjector(Provider<IFeedbackHistoryView> viewProvider,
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

  public static MembersInjector<FeedbackHistoryPresenter> create(
      Provider<IFeedbackHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider) {
    return new FeedbackHistoryPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, feedbackHistoryModelProvider);
  }

  @Override
  public void injectMembers(FeedbackHistoryPresenter instance) {
    // Base class fields go first and the presenter's model field last, the same order the
    // factory's get() uses.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectFeedbackHistoryModel(instance, feedbackHistoryModelProvider.get());
  }

  /**
   * Being static, this can be called from FeedbackHistoryPresenter_Factory without building an
   * injector instance.
   */
  public static void injectFeedbackHistoryModel(FeedbackHistoryPresenter instance,
      IFeedbackHistoryModel feedbackHistoryModel) {
    // Assigns the field directly, so feedbackHistoryModel must stay visible to this package;
    // making it private would break this line.
    instance.feedbackHistoryModel = feedbackHistoryModel;
  }
}
