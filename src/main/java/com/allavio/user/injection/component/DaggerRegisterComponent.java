/*
 * Injects a RegisterActivity with a newly created RegisterPresenter. The Builder collects a
 * RegisterModule and an ActivityComponent. The constructor turns the module's view and user-model
 * factories into caching providers. On injection, the presenter receives the shared view, then
 * context, activity and Rx handler read from the ActivityComponent at that moment, then the shared
 * user model, before the activity gets it.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.RegisterModule;
import com.allavio.user.injection.module.RegisterModule_ProvidesRegisterViewFactory;
import com.allavio.user.injection.module.RegisterModule_ProvidesUserModelFactory;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.RegisterPresenter;
import com.allavio.user.presenter.RegisterPresenter_Factory;
import com.allavio.user.presenter.RegisterPresenter_MembersInjector;
import com.allavio.user.presenter.view.IRegisterView;
import com.allavio.user.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Memoized with DoubleCheck so the module's register view is created once per component and
   * shared by later presenters.
   */
  private Provider<IRegisterView> viewProvider;

  /**
   * Memoized the same way; a second injection through this component reuses the same user model
   * instance.
   */
  private Provider<IUserModel> userModelProvider;

  /**
   * Stored so its three getters are called fresh for each presenter rather than once at
   * construction.
   */
  private final ActivityComponent activityComponent;

  private DaggerRegisterComponent(
      RegisterModule registerModuleParam, ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
    initialize(registerModuleParam, activityComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RegisterModule registerModuleParam, final ActivityComponent activityComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(RegisterModule_ProvidesRegisterViewFactory.create(registerModuleParam));
    this.userModelProvider =
        DoubleCheck.provider(RegisterModule_ProvidesUserModelFactory.create(registerModuleParam));
  }

  @Override
  public void injectRegisterActivity(RegisterActivity registerActivity) {
    injectActivityMembers(registerActivity);
  }

  private RegisterPresenter createPresenter() {
    // No constructor arguments: everything the presenter needs is set by field injection in
    // injectPresenterMembers.
    return injectPresenterMembers(RegisterPresenter_Factory.newInstance());
  }

  private RegisterActivity injectActivityMembers(RegisterActivity instance) {
    // If any getter below returns null, the exception escapes before this assignment and the
    // activity's presenter is not replaced.
    MvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private RegisterPresenter injectPresenterMembers(RegisterPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        // NullPointerException with this message is thrown when the ActivityComponent yields null;
        // the view has already been set by then.
        BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions
                .checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions
                .checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions
                .checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    RegisterPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }
    public Builder setModule(RegisterModule registerModule) {
      // A null module is refused at once with NullPointerException.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public RegisterComponent build() {
      // IllegalStateException here if setModule or setActivityComponent was skipped; each build()
      // gives independent caches.
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerRegisterComponent(registerModule, activityComponent);
    }
  }
}
