/*
 * Supplies a ForgetPasswordActivity with a ForgetPasswordPresenter and the presenter's
 * collaborators. The Builder must receive a ForgetPasswordModule and an ActivityComponent before
 * build succeeds. During construction, the module's view and user-model methods are wrapped in
 * DoubleCheck providers that create each object once and then return it on every request.
 * Injection creates a new presenter, sets its view, context, attached activity and Rx handler,
 * then the user model, and stores the presenter on the activity. All presenters produced by one
 * component share the same view and user model.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.ForgetPasswordModule;
import com.allavio.user.injection.module.ForgetPasswordModule_ProvidesOperationViewFactory;
import com.allavio.user.injection.module.ForgetPasswordModule_ProvidesUserModelFactory;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.ForgetPasswordPresenter;
import com.allavio.user.presenter.ForgetPasswordPresenter_Factory;
import com.allavio.user.presenter.ForgetPasswordPresenter_MembersInjector;
import com.allavio.user.presenter.view.IForgetPasswordView;
import com.allavio.user.ui.activity.ForgetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private final ActivityComponent activityComponent;

  /**
   * The module's view method is cached, so the first injection creates the view and later
   * injections reuse it.
   */
  private Provider<IForgetPasswordView> viewProvider;

  /**
   * Holds the user model; DoubleCheck ensures the module method runs no more than once for this
   * component.
   */
  private Provider<IUserModel> modelProvider;

  private DaggerForgetPasswordComponent(ForgetPasswordModule builder, ActivityComponent activityComponent1) {
    // The ActivityComponent is retained because injectPresenter reads the context, activity and Rx
    // handler from it on every call.
    this.activityComponent = activityComponent1;
    initialize(builder, activityComponent1);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ForgetPasswordModule builder, final ActivityComponent activityComponent1) {
    this.viewProvider = DoubleCheck.provider(ForgetPasswordModule_ProvidesOperationViewFactory.create(builder));
    this.modelProvider = DoubleCheck.provider(ForgetPasswordModule_ProvidesUserModelFactory.create(builder));
  }

  @Override
  public void injectForgetPasswordActivity(ForgetPasswordActivity activity) {
    // The activity gets its presenter only after all of the presenter's fields have been set.
    injectActivity(activity);
  }

  private ForgetPasswordActivity injectActivity(ForgetPasswordActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(
        instance, createPresenter());
    return instance;
  }

  private ForgetPasswordPresenter createPresenter() {
    // newInstance builds the bare presenter, and injectPresenter completes it before it is
    // returned.
    return injectPresenter(ForgetPasswordPresenter_Factory.newInstance());
  }

  private ForgetPasswordPresenter injectPresenter(ForgetPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectView(
        instance, viewProvider.get());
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
    // The Rx handler is fetched fresh for each injection; a null result throws
    // NullPointerException with this message.
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(
            activityComponent.getRxHandler(),
            "Cannot return null from a non-@Nullable component method"));
    ForgetPasswordPresenter_MembersInjector.injectUserModel(
        instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPasswordModule module;

    private ActivityComponent activityComponent;

    private Builder() {}

    public ForgetPasswordComponent build() {
      // build throws IllegalStateException if setModule or setActivityComponent was skipped.
      Preconditions.checkBuilderRequirement(module, ForgetPasswordModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerForgetPasswordComponent(module, activityComponent);
    }

    public Builder setModule(ForgetPasswordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      // A null activity component fails at once with NullPointerException; a later call replaces
      // an earlier value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
