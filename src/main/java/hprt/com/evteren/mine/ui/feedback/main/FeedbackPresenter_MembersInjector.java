/*
 * Injects fields into an existing FeedbackPresenter. The base presenter's view, application
 * context, activity and Rx handler come first, then the package-private uploadModel field. The
 * injectUploadModel helper is static, so other code can set only the model; the factory's get()
 * uses it that way after its own base injections.
 */
package hprt.com.evteren.mine.ui.feedback.main;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.MembersInjector;

import hprt.com.evteren.mine.view.IFeedbackView;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<IFeedbackView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IUploadModel> uploadModelProvider;

  public FeedbackPresenter_MembersInjector(Provider<IFeedbackView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IUploadModel> uploadModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<IFeedbackView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<IUploadModel> uploadModelProvider) {
    return new FeedbackPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, uploadModelProvider);
  }

  // Each call pulls a fresh value from every provider and overwrites the instance's current
  // fields.
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectUploadModel(instance, uploadModelProvider.get());
  }

  // Writes the field directly. This works because the field has no access modifier and this class
  // is in the same package.
  public static void injectUploadModel(FeedbackPresenter instance, IUploadModel uploadModel) {
    instance.uploadModel = uploadModel;
  }
}
