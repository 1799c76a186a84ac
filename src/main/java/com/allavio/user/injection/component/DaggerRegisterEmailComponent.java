/*
 * Injects a RegisterEmailActivity, reusing RegisterModule and RegisterPresenter, the module and
 * presenter types the register-activity component also uses. The Builder needs a RegisterModule
 * and an ActivityComponent. The constructor wraps the module's view and user-model factories in
 * caching providers. Each injection builds a new presenter, sets its view and base fields, then
 * its user model, and stores it in the activity. The caches belong to this component instance
 * alone.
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
import com.allavio.user.ui.activity.RegisterEmailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterEmailComponent implements RegisterEmailComponent {
  /**
   * DoubleCheck caches the first view the module returns; every presenter from this component gets
   * that same object.
   */
  private Provider<IRegisterView> viewProvider;

  /**
   * Cached per component like the view, so repeated injections share one user model.
   */
  private Provider<IUserModel> userModelProvider;

  /**
   * Kept for lookups on each injection; null results from its getters make injection throw.
   */
  private final ActivityComponent activityComponent;

  private DaggerRegisterEmailComponent(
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
  public void injectRegisterEmailActivity(RegisterEmailActivity registerEmailActivity) {
    injectActivityMembers(registerEmailActivity);
  }

  private RegisterPresenter createPresenter() {
    return injectPresenterMembers(RegisterPresenter_Factory.newInstance());
  }

  private RegisterEmailActivity injectActivityMembers(RegisterEmailActivity instance) {
    // Assignment happens only after createPresenter returns, so a failed null check leaves the
    // activity's presenter field as it was.
    MvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Fields are set in this order: view, application context, attached activity, Rx handler, user
   * model. A failure stops at that step.
   */
  private RegisterPresenter injectPresenterMembers(RegisterPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions
                .checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions
                .checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions
                .checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    // Reached only after all three ActivityComponent getters returned non-null values.
    RegisterPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }
    public Builder setModule(RegisterModule registerModule) {
      // Rejects null immediately with NullPointerException.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public RegisterEmailComponent build() {
      // Throws IllegalStateException naming whichever required piece is unset. The component built
      // here is distinct from any built by the register-activity builder, even from the same
      // module.
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerRegisterEmailComponent(registerModule, activityComponent);
    }
  }
}
