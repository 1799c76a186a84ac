/*
 * Builds FeedbackPresenter instances for dependency injection. Each get() call makes a new
 * presenter with the no-argument constructor, then fills the base presenter's view, application
 * context, activity and Rx handler, and then the upload model, by pulling from the five held
 * providers. The order matches FeedbackPresenter_MembersInjector.injectMembers.
 */
package hprt.com.evteren.mine.ui.feedback.main;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.internal.Factory;

import hprt.com.evteren.mine.view.IFeedbackView;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  // The five providers are held and asked for a value only when get() runs, not at construction.
  // Their own scope decides whether repeated calls return the same objects.
  private final Provider<IFeedbackView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IUploadModel> uploadModelProvider;

  public FeedbackPresenter_Factory(Provider<IFeedbackView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IUploadModel> uploadModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The presenter's constructor takes no arguments, so all dependencies arrive through the field
    // injections that follow.
    FeedbackPresenter instance = newInstance();
    // The base presenter's fields are set before the upload model. Every field is set before the
    // instance is returned.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    FeedbackPresenter_MembersInjector.injectUploadModel(instance, uploadModelProvider.get());
    return instance;
  }

  // Static entry point that builds a factory from the five providers.
  public static FeedbackPresenter_Factory create(Provider<IFeedbackView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IUploadModel> uploadModelProvider) {
    return new FeedbackPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, uploadModelProvider);
  }

  // Creates a bare presenter with no fields injected. It is only usable after the injection steps
  // in get().
  public static FeedbackPresenter newInstance() {
    return new FeedbackPresenter();
  }
}
