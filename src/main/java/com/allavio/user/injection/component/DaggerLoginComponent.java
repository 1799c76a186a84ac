/*
 * Builds the presenter for a LoginActivity and injects it with all of its dependencies. The
 * Builder requires a LoginModule and an ActivityComponent. The module's login-view and user-model
 * methods are turned into cached providers, so each is called at most once per component.
 * injectLoginActivity creates a new LoginPresenter and sets its view, application context,
 * attached activity and Rx handler, then the user model, before assigning the presenter to the
 * activity. Null values from the ActivityComponent stop injection with NullPointerException.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.LoginModule;
import com.allavio.user.injection.module.LoginModule_ProvidesLoginViewFactory;
import com.allavio.user.injection.module.LoginModule_ProvidesUserModelFactory;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.LoginPresenter;
import com.allavio.user.presenter.LoginPresenter_Factory;
import com.allavio.user.presenter.LoginPresenter_MembersInjector;
import com.allavio.user.presenter.view.ILoginView;
import com.allavio.user.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private final ActivityComponent activityComponent;

  /**
   * Provides the login view; it is created on first use and shared by every presenter this
   * component injects.
   */
  private Provider<ILoginView> viewProvider;

  /**
   * Provides the user model, memoized in the same way as the view provider.
   */
  private Provider<IUserModel> modelProvider;

  private DaggerLoginComponent(LoginModule builder, ActivityComponent activityComponent1) {
    this.activityComponent = activityComponent1;
    initialize(builder, activityComponent1);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoginModule builder, final ActivityComponent activityComponent1) {
    // No module method runs here; the factories defer the work until the first get.
    this.viewProvider = DoubleCheck.provider(LoginModule_ProvidesLoginViewFactory.create(builder));
    this.modelProvider = DoubleCheck.provider(LoginModule_ProvidesUserModelFactory.create(builder));
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    // Every call yields a new presenter that shares the cached view and model.
    injectActivity(activity);
  }

  private LoginActivity injectActivity(LoginActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(
        instance, createPresenter());
    return instance;
  }

  private LoginPresenter createPresenter() {
    return injectPresenter(LoginPresenter_Factory.newInstance());
  }

  private LoginPresenter injectPresenter(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectView(
        instance, viewProvider.get());
    // The context is read from the ActivityComponent on each injection; if it is null,
    // checkNotNull throws with this message.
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
    // The user model is set last, after all of the base presenter fields.
    LoginPresenter_MembersInjector.injectUserModel(
        instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule module;

    private ActivityComponent activityComponent;

    private Builder() {}

    public LoginComponent build() {
      // build throws IllegalStateException unless both setters have been called.
      Preconditions.checkBuilderRequirement(module, LoginModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerLoginComponent(module, activityComponent);
    }

    public Builder setModule(LoginModule module) {
      // Rejects a null module immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
