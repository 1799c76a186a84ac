/*
 * Fills the injectable fields of an existing FeedbackHistoryPresenter.
 * BasePresenter_MembersInjector sets the base presenter's view, application context, attached
 * activity and RxHandler. The static injectFeedbackHistoryModel sets the model field, and the
 * presenter factory calls it too. Each Provider is asked again on every injectMembers call.
 */
package evteren.mine.ui.feedback.history;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.MembersInjector;

import evteren.mine.view.IFeedbackHistoryView;

import javax.inject.Provider;

public final class FeedbackHistoryPresenter_MembersInjector
    implements MembersInjector<FeedbackHistoryPresenter> {
  /**
   * Providers are kept unresolved, so each injection takes whatever values they supply at that
   * moment.
   */
  private final Provider<IFeedbackHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider;

  public FeedbackHistoryPresenter_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface; it only wraps the providers.
   */
  public static MembersInjector<FeedbackHistoryPresenter> create(
      Provider<IFeedbackHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFeedbackHistoryModel> feedbackHistoryModelProvider) {
    return new FeedbackHistoryPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, feedbackHistoryModelProvider);
  }

  /**
   * The model field stays null until this runs; base fields are set before the model.
   */
  @Override
  public void injectMembers(FeedbackHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectFeedbackHistoryModel(instance, feedbackHistoryModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this class to sit in the presenter's
   * package.
   */
  public static void injectFeedbackHistoryModel(
      FeedbackHistoryPresenter instance, IFeedbackHistoryModel feedbackHistoryModel) {
    instance.feedbackHistoryModel = feedbackHistoryModel;
  }
}
