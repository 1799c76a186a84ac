/*
 * Wires a VariableTemplateLocalActivity to a VariableTemplateLocalPresenter. The Builder holds a
 * VariableTemplateLocalModule and the parent ActivityComponent, and build checks that both were
 * given before creating the component. The constructor's initialize call wraps the module's view
 * and variable-template model factories in caching providers. Each inject call makes a new
 * presenter, fills it with the cached view, the parent's context, activity and Rx handler, and the
 * cached variable-template model, and sets it on the activity.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.template.injection.module.VariableTemplateLocalModule;
import com.allavio.template.injection.module.VariableTemplateLocalModule_ProvidersVariableTemplateLocalViewFactory;
import com.allavio.template.injection.module.VariableTemplateLocalModule_ProvidersVariableTemplateModelFactory;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.VariableTemplateLocalPresenter;
import com.allavio.template.preseneter.VariableTemplateLocalPresenter_Factory;
import com.allavio.template.preseneter.VariableTemplateLocalPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IVariableTemplateLocalView;
import com.allavio.template.ui.activity.VariableTemplateLocalActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVariableTemplateLocalComponent implements VariableTemplateLocalComponent {
  /**
   * Parent component. Its values are read on each injection and not kept here.
   */
  private final ActivityComponent activityComponent;

  private Provider<IVariableTemplateLocalView> variableTemplateLocalViewProvider;

  private Provider<IVariableTemplateModel> variableTemplateModelProvider;

  /**
   * Only Builder.build calls this, once both arguments have been checked.
   */
  private DaggerVariableTemplateLocalComponent(VariableTemplateLocalModule variableTemplateLocalModule,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(variableTemplateLocalModule, activityComponentParam);

  }

  public static DaggerVariableTemplateLocalComponent.Builder builder() {
    return new DaggerVariableTemplateLocalComponent.Builder();
  }

  /**
   * A fresh presenter is built each time, but the view and model it gets are the single cached
   * instances.
   */
  private VariableTemplateLocalPresenter createVariableTemplateLocalPresenter() {
    VariableTemplateLocalPresenter variableTemplateLocalPresenter = VariableTemplateLocalPresenter_Factory.newInstance();
    injectVariableTemplateLocalPresenter(variableTemplateLocalPresenter);
    return variableTemplateLocalPresenter;
  }

  private void initialize(final VariableTemplateLocalModule variableTemplateLocalModule,
      final ActivityComponent activityComponentParam) {
    // DoubleCheck runs each module factory on the first get() only and returns the same object
    // afterwards, so all presenters created here share one view and one variable-template model.
    this.variableTemplateLocalViewProvider = DoubleCheck.provider(VariableTemplateLocalModule_ProvidersVariableTemplateLocalViewFactory.create(variableTemplateLocalModule));
    this.variableTemplateModelProvider = DoubleCheck.provider(VariableTemplateLocalModule_ProvidersVariableTemplateModelFactory.create(variableTemplateLocalModule));
  }

  private VariableTemplateLocalActivity injectVariableTemplateLocalActivity(VariableTemplateLocalActivity variableTemplateLocalActivity) {
    // The presenter is completely injected before the activity's field is set.
    MvpActivity_MembersInjector.injectPresenter(variableTemplateLocalActivity, createVariableTemplateLocalPresenter());
    return variableTemplateLocalActivity;
  }

  private VariableTemplateLocalPresenter injectVariableTemplateLocalPresenter(
      VariableTemplateLocalPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, variableTemplateLocalViewProvider.get());
    // Should the parent return null for the context, activity or Rx handler, a
    // NullPointerException with this message is thrown and the model is never injected.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    // The single model injection comes last, after the base presenter fields.
    VariableTemplateLocalPresenter_MembersInjector.injectVariableTemplateModel(instance, variableTemplateModelProvider.get());
    return instance;
  }

  @Override
  public void inject(VariableTemplateLocalActivity variableTemplateLocalActivity) {
    injectVariableTemplateLocalActivity(variableTemplateLocalActivity);
  }

  public static final class Builder {
    private VariableTemplateLocalModule variableTemplateLocalModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public VariableTemplateLocalComponent build() {
      // If the module or parent component is missing, an IllegalStateException is thrown here
      // instead of later during injection.
      Preconditions.checkBuilderRequirement(variableTemplateLocalModule, VariableTemplateLocalModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerVariableTemplateLocalComponent(variableTemplateLocalModule, activityComponent);
    }

    public DaggerVariableTemplateLocalComponent.Builder variableTemplateLocalModule(
        VariableTemplateLocalModule variableTemplateLocalModule) {
      // Null throws a NullPointerException immediately, and a repeated call replaces the module.
      this.variableTemplateLocalModule = Preconditions.checkNotNull(variableTemplateLocalModule);
      return this;
    }

    public DaggerVariableTemplateLocalComponent.Builder setActivityComponent(
        ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
