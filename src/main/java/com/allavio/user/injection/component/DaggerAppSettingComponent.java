/*
 * Connects an AppSettingActivity with an AppSettingPresenter that is ready to use. The Builder
 * requires an AppSettingModule and an ActivityComponent. The module feeds two memoized providers,
 * one for the settings view and one for the settings model. On inject, a new presenter is created
 * and its base fields are set from the view provider and from the ActivityComponent's context,
 * activity and Rx handler; the settings model is set last, and the presenter is then stored on the
 * activity. Because the providers are cached, all presenters from one component instance share one
 * view object and one model object.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.AppSettingModule;
import com.allavio.user.injection.module.AppSettingModule_ProvidesAppSettingViewFactory;
import com.allavio.user.injection.module.AppSettingModule_ProvidesSettingModelFactory;
import com.allavio.user.model.ISettingModel;
import com.allavio.user.presenter.AppSettingPresenter;
import com.allavio.user.presenter.AppSettingPresenter_Factory;
import com.allavio.user.presenter.AppSettingPresenter_MembersInjector;
import com.allavio.user.presenter.view.IAppSettingView;
import com.allavio.user.ui.activity.AppSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppSettingComponent implements AppSettingComponent {
  private final ActivityComponent activityComponent;

  private Provider<IAppSettingView> viewProvider;

  /**
   * The settings model is built lazily on the first injection and then reused for every later
   * injection through this component.
   */
  private Provider<ISettingModel> modelProvider;

  private DaggerAppSettingComponent(AppSettingModule builder, ActivityComponent activityComponent1) {
    // The ActivityComponent is kept as a field because the presenter's context, activity and Rx
    // handler are fetched from it at injection time, not at construction.
    this.activityComponent = activityComponent1;
    initialize(builder, activityComponent1);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppSettingModule builder, final ActivityComponent activityComponent1) {
    // Only the module's factories hold the module; the component keeps no direct reference to it
    // after this.
    this.viewProvider = DoubleCheck.provider(AppSettingModule_ProvidesAppSettingViewFactory.create(builder));
    this.modelProvider = DoubleCheck.provider(AppSettingModule_ProvidesSettingModelFactory.create(builder));
  }

  @Override
  public void inject(AppSettingActivity activity) {
    injectActivity(activity);
  }

  private AppSettingActivity injectActivity(AppSettingActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(
        instance, createPresenter());
    return instance;
  }

  private AppSettingPresenter createPresenter() {
    // A fresh presenter per injection; only the view and model behind it are shared.
    return injectPresenter(AppSettingPresenter_Factory.newInstance());
  }

  private AppSettingPresenter injectPresenter(AppSettingPresenter instance) {
    BasePresenter_MembersInjector.injectView(
        instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    // checkNotNull turns a null activity from the ActivityComponent into a NullPointerException,
    // so injection aborts before the presenter reaches the activity.
    BasePresenter_MembersInjector.injectAttachActivity(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getActivity(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(
            activityComponent.getRxHandler(),
            "Cannot return null from a non-@Nullable component method"));
    AppSettingPresenter_MembersInjector.injectSettingModel(
        instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppSettingModule module;

    private ActivityComponent activityComponent;

    private Builder() {}

    public AppSettingComponent build() {
      // Both requirements are checked in order, so a missing module is reported before a missing
      // activity component.
      Preconditions.checkBuilderRequirement(module, AppSettingModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerAppSettingComponent(module, activityComponent);
    }

    public Builder setModule(AppSettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      // Passing null throws NullPointerException immediately; calling the setter twice keeps only
      // the last value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
