/*
 * Equips a FeedBackActivity with a FeedbackPresenter and the objects it needs. The Builder gathers
 * a FeedbackModule and an ActivityComponent and refuses to build without either. The constructor
 * wraps the module's view and upload-model methods in DoubleCheck providers, so each runs at most
 * once per component. injectFeedBackActivity creates a presenter, sets the view, application
 * context, attached activity and Rx handler, then the upload model, and assigns the presenter to
 * the activity.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.FeedbackModule;
import com.allavio.user.injection.module.FeedbackModule_ProvidesFeedbackViewFactory;
import com.allavio.user.injection.module.FeedbackModule_ProvidesUploadModelFactory;
import com.allavio.user.model.IUploadModel;
import com.allavio.user.presenter.FeedbackPresenter;
import com.allavio.user.presenter.FeedbackPresenter_Factory;
import com.allavio.user.presenter.FeedbackPresenter_MembersInjector;
import com.allavio.user.presenter.view.IFeedbackView;
import com.allavio.user.ui.activity.FeedBackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private final ActivityComponent activityComponent;

  private Provider<IFeedbackView> viewProvider;

  /**
   * Holds the upload model; memoized, so repeated injections through one component share a single
   * instance.
   */
  private Provider<IUploadModel> modelProvider;

  private DaggerFeedbackComponent(FeedbackModule builder, ActivityComponent activityComponent1) {
    this.activityComponent = activityComponent1;
    // Both fields must be set before any injection, and the constructor completes both steps
    // before the component is returned from build.
    initialize(builder, activityComponent1);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FeedbackModule builder, final ActivityComponent activityComponent1) {
    this.viewProvider = DoubleCheck.provider(FeedbackModule_ProvidesFeedbackViewFactory.create(builder));
    this.modelProvider = DoubleCheck.provider(FeedbackModule_ProvidesUploadModelFactory.create(builder));
  }

  @Override
  public void injectFeedBackActivity(FeedBackActivity activity) {
    // The activity receives its presenter only after every presenter field has been set, so the
    // activity never sees a partly filled presenter.
    injectActivity(activity);
  }

  private FeedBackActivity injectActivity(FeedBackActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(
        instance, createPresenter());
    return instance;
  }

  private FeedbackPresenter createPresenter() {
    return injectPresenter(FeedbackPresenter_Factory.newInstance());
  }

  private FeedbackPresenter injectPresenter(FeedbackPresenter instance) {
    BasePresenter_MembersInjector.injectView(
        instance, viewProvider.get());
    // The application context comes from the ActivityComponent on each injection; if it returns
    // null, NullPointerException is raised with this message.
    BasePresenter_MembersInjector.injectApplicationContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getActivity(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(
            activityComponent.getRxHandler(),
            "Cannot return null from a non-@Nullable component method"));
    // The upload model is set after the base presenter fields; modelProvider.get creates it on the
    // first injection only.
    FeedbackPresenter_MembersInjector.injectUploadModel(
        instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackModule module;

    private ActivityComponent activityComponent;

    private Builder() {}

    public FeedbackComponent build() {
      // Throws IllegalStateException when setModule was never called; the activity component check
      // follows.
      Preconditions.checkBuilderRequirement(module, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFeedbackComponent(module, activityComponent);
    }

    public Builder setModule(FeedbackModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      // Rejects null at once with NullPointerException, so build only ever sees non-null values.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
