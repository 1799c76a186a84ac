/*
 * Builds a VariableTemplatePublicPresenter and hands it to a VariableTemplatePublicActivity. The
 * Builder collects a VariableTemplatePublicModule and an ActivityComponent, and both are required.
 * build() passes them to the private constructor, which keeps the ActivityComponent and wraps the
 * module's view and model factories in DoubleCheck providers. Each inject call creates a fresh
 * presenter and fills in its view, context, activity, RxHandler and model before giving it to the
 * activity. On one component instance, the view and model are the same objects across calls
 * because DoubleCheck caches the first result.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.template.injection.module.VariableTemplatePublicModule;
import com.allavio.template.injection.module.VariableTemplatePublicModule_ProvidersVariableTemplateModelFactory;
import com.allavio.template.injection.module.VariableTemplatePublicModule_ProvidersVariableTemplatePublicViewFactory;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.VariableTemplatePublicPresenter;
import com.allavio.template.preseneter.VariableTemplatePublicPresenter_Factory;
import com.allavio.template.preseneter.VariableTemplatePublicPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IVariableTemplatePublicView;
import com.allavio.template.ui.activity.VariableTemplatePublicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVariableTemplatePublicComponent implements VariableTemplatePublicComponent {
  /**
   * Kept so that context, activity and RxHandler are read from it on every injection rather than
   * once when the component is built.
   */
  private final ActivityComponent activityComponent;

  private Provider<IVariableTemplatePublicView> viewProvider;

  private Provider<IVariableTemplateModel> modelProvider;

  private DaggerVariableTemplatePublicComponent(VariableTemplatePublicModule variableTemplatePublicModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(variableTemplatePublicModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VariableTemplatePublicModule variableTemplatePublicModuleParam,
      final ActivityComponent activityComponentParam) {
    // DoubleCheck memoizes the factory: the first get() calls the module's provideView, and every
    // later get() returns that same object, which gives the module's @PerComponentScope its
    // per-component meaning.
    this.viewProvider = DoubleCheck.provider(VariableTemplatePublicModule_ProvidersVariableTemplatePublicViewFactory.create(variableTemplatePublicModuleParam));
    // The model is cached the same way, so two activities injected by one component share a single
    // VariableTemplateModel.
    this.modelProvider = DoubleCheck.provider(VariableTemplatePublicModule_ProvidersVariableTemplateModelFactory.create(variableTemplatePublicModuleParam));
  }

  @Override
  public void inject(VariableTemplatePublicActivity activity) {
    // The activity is filled by side effect, so the value injectActivity returns is not needed
    // here.
    injectActivity(activity);
  }

  private VariableTemplatePublicActivity injectActivity(VariableTemplatePublicActivity instance) {
    // The presenter is created here on every call, unlike the cached view and model, so each
    // injected activity gets its own presenter.
    MvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private VariableTemplatePublicPresenter injectPresenter(VariableTemplatePublicPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    // Each getter on activityComponent is checked, and a null throws NullPointerException with
    // this message; by then the view has already been set on the presenter, and it never reaches
    // the activity.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    // The model is set after all BasePresenter fields, so the subclass's field is filled last.
    VariableTemplatePublicPresenter_MembersInjector.injectVariableTemplateModel(instance, modelProvider.get());
    return instance;
  }

  private VariableTemplatePublicPresenter createPresenter() {
    // newInstance takes no arguments, so all of the presenter's dependencies arrive through the
    // member injection in injectPresenter.
    return injectPresenter(VariableTemplatePublicPresenter_Factory.newInstance());
  }

  public static final class Builder {
    private VariableTemplatePublicModule module;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder module(VariableTemplatePublicModule module) {
      // A null module fails here with NullPointerException, at once and not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityComponent(
        ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public VariableTemplatePublicComponent build() {
      // build() throws IllegalStateException if module(...) or activityComponent(...) was never
      // called, for example when only the module is set.
      Preconditions.checkBuilderRequirement(module, VariableTemplatePublicModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerVariableTemplatePublicComponent(module, activityComponent);
    }
  }
}
