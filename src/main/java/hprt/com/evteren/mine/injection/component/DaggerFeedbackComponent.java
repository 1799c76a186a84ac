/*
 * Wires the feedback screen. The builder collects a FeedbackModule and an ActivityComponent, and
 * the constructor turns the module's view and upload-model factories into cached providers. Each
 * inject call builds a fresh FeedbackPresenter and stores it in the activity's presenter slot.
 * That presenter gets the cached view and model, plus the context, activity and rx handler read
 * from the ActivityComponent at injection time.
 */
package hprt.com.evteren.mine.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import hprt.com.evteren.mine.injection.module.FeedbackModule;
import hprt.com.evteren.mine.injection.module.FeedbackModule_ProvidesFeedbackViewFactory;
import hprt.com.evteren.mine.injection.module.FeedbackModule_ProvidesUploadModelFactory;
import hprt.com.evteren.mine.ui.feedback.main.FeedBackActivity;
import hprt.com.evteren.mine.ui.feedback.main.FeedbackPresenter;
import hprt.com.evteren.mine.ui.feedback.main.FeedbackPresenter_Factory;
import hprt.com.evteren.mine.ui.feedback.main.FeedbackPresenter_MembersInjector;
import hprt.com.evteren.mine.ui.feedback.main.IUploadModel;
import hprt.com.evteren.mine.view.IFeedbackView;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<IFeedbackView> providesFeedbackViewProvider;

  private Provider<IUploadModel> providesUploadModelProvider;

  private final ActivityComponent activityComponent;

  /**
   * Stores the ActivityComponent and sets up the providers before any inject call can read them;
   * injectFeedbackPresenter would hit null providers otherwise.
   */
  private DaggerFeedbackComponent(FeedbackModule feedbackModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(feedbackModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, so two inject calls give two presenters that share one
   * view and one model.
   */
  private FeedbackPresenter feedbackPresenter() {
    return injectFeedbackPresenter(FeedbackPresenter_Factory.newInstance());
  }

  private void initialize(final FeedbackModule feedbackModuleParam, final ActivityComponent activityComponentParam) {
    // DoubleCheck memoizes the factory, so the module's view and upload model are each created
    // once per component and reused by every presenter it injects.
    this.providesFeedbackViewProvider = DoubleCheck.provider(FeedbackModule_ProvidesFeedbackViewFactory.create(feedbackModuleParam));
    this.providesUploadModelProvider = DoubleCheck.provider(FeedbackModule_ProvidesUploadModelFactory.create(feedbackModuleParam));
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesFeedbackViewProvider.get());
    // Each value taken from the ActivityComponent is null-checked; a null result throws instead of
    // leaving the presenter field empty.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    FeedbackPresenter_MembersInjector.injectUploadModel(instance, providesUploadModelProvider.get());
    return instance;
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // The presenter is fully injected before it is handed to the activity.
    MvpActivity_MembersInjector.injectPresenter(instance, feedbackPresenter());
    return instance;
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // A null module throws here rather than later at build.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Both setters must have been called first; a missing module or component makes build throw
     * IllegalStateException.
     */
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFeedbackComponent(feedbackModule, activityComponent);
    }
  }
}
