/*
 * Dagger component that builds a DataBindingPresenter and installs it in a DataBindingActivity.
 * The Builder must receive both a DataBindingModule and an ActivityComponent before build(). The
 * module's view and model factories are each wrapped once in DoubleCheck. As a result, every
 * presenter this component makes shares one view and one model. Context, activity and rxHandler
 * are read from the ActivityComponent on each injection.
 */
package com.allavio.template.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.DataBindingModule;
import com.allavio.template.injection.module.DataBindingModule_ProvidersDataBindingModelFactory;
import com.allavio.template.injection.module.DataBindingModule_ProvidersDataBindingViewFactory;
import com.allavio.template.model.IDataBindingModel;
import com.allavio.template.preseneter.DataBindingPresenter;
import com.allavio.template.preseneter.DataBindingPresenter_Factory;
import com.allavio.template.preseneter.DataBindingPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IDataBindingView;
import com.allavio.template.ui.activity.DataBindingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataBindingComponent implements DataBindingComponent {
  private final ActivityComponent activityComponent;

  /**
   * Filled by initialize, which the constructor calls after storing activityComponent; DoubleCheck
   * keeps the first value produced and returns it on later get() calls.
   */
  private Provider<IDataBindingView> providersDataBindingViewProvider;

  private Provider<IDataBindingModel> providersDataBindingModelProvider;

  private DaggerDataBindingComponent(DataBindingModule dataBindingModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;

    initialize(dataBindingModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call and fills its members before returning it.
   */
  @SuppressWarnings("unchecked")
  private DataBindingPresenter dataBindingPresenter() {
    return injectDataBindingPresenter(DataBindingPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DataBindingModule dataBindingModuleParam,
      final ActivityComponent activityComponentParam) {
    // Both providers come from the same module instance given to the builder.
    this.providersDataBindingViewProvider = DoubleCheck.provider(DataBindingModule_ProvidersDataBindingViewFactory.create(dataBindingModuleParam));
    this.providersDataBindingModelProvider = DoubleCheck.provider(DataBindingModule_ProvidersDataBindingModelFactory.create(dataBindingModuleParam));

  }

  @Override
  public void inject(DataBindingActivity dataBindingActivity) {
    injectDataBindingActivity(dataBindingActivity);
  }

  @CanIgnoreReturnValue
  private DataBindingPresenter injectDataBindingPresenter(DataBindingPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersDataBindingViewProvider.get());
    // checkNotNullFromComponent throws a NullPointerException when the ActivityComponent returns
    // null, so a missing context, activity or handler fails during inject rather than later in the
    // presenter.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    // The model is set after the base members; it is the same cached instance for every presenter
    // from this component.
    DataBindingPresenter_MembersInjector.injectDataBindingModel(instance, providersDataBindingModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DataBindingActivity injectDataBindingActivity(DataBindingActivity instance) {
    // The activity receives a fully injected presenter; calling inject again gives it a fresh
    // presenter that shares the cached view and model.
    MvpActivity_MembersInjector.injectPresenter(instance, dataBindingPresenter());
    return instance;
  }

  /**
   * Both setters reject null at once, and build() throws IllegalStateException for any setter that
   * was never called.
   */
  public static final class Builder {
    private DataBindingModule dataBindingModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder dataBindingModule(DataBindingModule dataBindingModule) {
      this.dataBindingModule = Preconditions.checkNotNull(dataBindingModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public DataBindingComponent build() {
      Preconditions.checkBuilderRequirement(dataBindingModule, DataBindingModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerDataBindingComponent(dataBindingModule, activityComponent);
    }
  }
}
