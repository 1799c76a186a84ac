/*
 * Gives a ModifyInfoActivity a fresh ModifyInfoPresenter whose view and user model come from a
 * ModifyInfoModule and whose context, activity and Rx handler come from an ActivityComponent.
 * build() verifies both inputs are present before constructing. The constructor stores the
 * ActivityComponent and turns the module factories into cached providers. Each
 * injectModifyInfoActivity call runs createPresenter, which fills base fields before the user
 * model, then assigns the result to the activity.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.ModifyInfoModule;
import com.allavio.user.injection.module.ModifyInfoModule_ProvidesModifyInfoViewFactory;
import com.allavio.user.injection.module.ModifyInfoModule_ProvidesUserModelFactory;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.ModifyInfoPresenter;
import com.allavio.user.presenter.ModifyInfoPresenter_Factory;
import com.allavio.user.presenter.ModifyInfoPresenter_MembersInjector;
import com.allavio.user.presenter.view.IModifyInfoView;
import com.allavio.user.ui.activity.ModifyInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyInfoComponent implements ModifyInfoComponent {
  /**
   * Cached by DoubleCheck: the module supplies the view once, and later injections through this
   * component reuse it.
   */
  private Provider<IModifyInfoView> viewProvider;

  /**
   * Also cached, so every presenter built by one component instance shares a single user model.
   */
  private Provider<IUserModel> userModelProvider;

  /**
   * Queried on every injection; its getters must not return null, or injectPresenterMembers
   * throws.
   */
  private final ActivityComponent activityComponent;

  private DaggerModifyInfoComponent(
      ModifyInfoModule modifyInfoModuleParam, ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
    initialize(modifyInfoModuleParam, activityComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ModifyInfoModule modifyInfoModuleParam,
      final ActivityComponent activityComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(ModifyInfoModule_ProvidesModifyInfoViewFactory.create(modifyInfoModuleParam));
    this.userModelProvider =
        DoubleCheck.provider(ModifyInfoModule_ProvidesUserModelFactory.create(modifyInfoModuleParam));
  }

  @Override
  public void injectModifyInfoActivity(ModifyInfoActivity modifyInfoActivity) {
    injectActivityMembers(modifyInfoActivity);
  }

  private ModifyInfoPresenter createPresenter() {
    return injectPresenterMembers(ModifyInfoPresenter_Factory.newInstance());
  }

  private ModifyInfoActivity injectActivityMembers(ModifyInfoActivity instance) {
    // The presenter is fully built before it is stored, so a thrown null check leaves the activity
    // without a new presenter.
    MvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Order is view, application context, attached activity, Rx handler, then user model; a null
   * check failing partway stops the later steps.
   */
  private ModifyInfoPresenter injectPresenterMembers(ModifyInfoPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions
                .checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions
                .checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions
                .checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    // Obtained after the base fields, so the model provider is only called when all three
    // ActivityComponent getters succeeded.
    ModifyInfoPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModifyInfoModule modifyInfoModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder setModule(ModifyInfoModule modifyInfoModule) {
      // Fails fast with NullPointerException on a null module.
      this.modifyInfoModule = Preconditions.checkNotNull(modifyInfoModule);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ModifyInfoComponent build() {
      // Missing module or ActivityComponent raises IllegalStateException here instead of a later
      // NullPointerException during injection.
      Preconditions.checkBuilderRequirement(modifyInfoModule, ModifyInfoModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerModifyInfoComponent(modifyInfoModule, activityComponent);
    }
  }
}
