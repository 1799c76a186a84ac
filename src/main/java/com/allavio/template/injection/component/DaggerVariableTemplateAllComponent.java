/*
 * Wires a VariableTemplateAllActivity to a VariableTemplateAllPresenter that needs two models. The
 * Builder takes a VariableTemplateAllModule and the parent ActivityComponent, and build refuses to
 * proceed unless both are present. initialize wraps three module factories, for the view, the
 * template model and the variable-template model, in caching providers. Every inject call builds a
 * new presenter, sets the cached view and the parent's context, activity and Rx handler, then both
 * cached models, and passes it to the activity.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.template.injection.module.VariableTemplateAllModule;
import com.allavio.template.injection.module.VariableTemplateAllModule_ProvidersTemplateModelFactory;
import com.allavio.template.injection.module.VariableTemplateAllModule_ProvidersVariableTemplateAllViewFactory;
import com.allavio.template.injection.module.VariableTemplateAllModule_ProvidersVariableTemplateModelFactory;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.VariableTemplateAllPresenter;
import com.allavio.template.preseneter.VariableTemplateAllPresenter_Factory;
import com.allavio.template.preseneter.VariableTemplateAllPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IVariableTemplateAllView;
import com.allavio.template.ui.activity.VariableTemplateAllActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVariableTemplateAllComponent implements VariableTemplateAllComponent {
  /**
   * Parent component, queried afresh for context, activity and Rx handler whenever a presenter is
   * injected.
   */
  private final ActivityComponent activityComponent;

  private Provider<IVariableTemplateAllView> variableTemplateAllViewProvider;

  private Provider<ITemplateModel> templateModelProvider;

  private Provider<IVariableTemplateModel> variableTemplateModelProvider;

  /**
   * Private constructor, so only Builder.build creates instances, after checking both arguments.
   */
  private DaggerVariableTemplateAllComponent(VariableTemplateAllModule variableTemplateAllModule, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(variableTemplateAllModule, activityComponentParam);

  }

  public static DaggerVariableTemplateAllComponent.Builder builder() {
    return new DaggerVariableTemplateAllComponent.Builder();
  }

  /**
   * One new presenter per call, while its view and both models are shared through the cached
   * providers.
   */
  private VariableTemplateAllPresenter createVariableTemplateAllPresenter() {
    VariableTemplateAllPresenter variableTemplateAllPresenter = VariableTemplateAllPresenter_Factory.newInstance();
    injectVariableTemplateAllPresenter(variableTemplateAllPresenter);
    return variableTemplateAllPresenter;
  }

  private void initialize(final VariableTemplateAllModule variableTemplateAllModule,
      final ActivityComponent activityComponentParam) {
    // All three providers memoize: the first get() invokes the module factory, later calls return
    // the stored object, so every presenter from this component sees the same view and models.
    this.variableTemplateAllViewProvider = DoubleCheck.provider(VariableTemplateAllModule_ProvidersVariableTemplateAllViewFactory.create(variableTemplateAllModule));
    this.templateModelProvider = DoubleCheck.provider(VariableTemplateAllModule_ProvidersTemplateModelFactory.create(variableTemplateAllModule));
    this.variableTemplateModelProvider = DoubleCheck.provider(VariableTemplateAllModule_ProvidersVariableTemplateModelFactory.create(variableTemplateAllModule));
  }

  private VariableTemplateAllActivity injectVariableTemplateAllActivity(VariableTemplateAllActivity variableTemplateAllActivity) {
    // The activity receives the presenter only after all its fields are injected.
    MvpActivity_MembersInjector.injectPresenter(variableTemplateAllActivity, createVariableTemplateAllPresenter());
    return variableTemplateAllActivity;
  }

  private VariableTemplateAllPresenter injectVariableTemplateAllPresenter(
      VariableTemplateAllPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, variableTemplateAllViewProvider.get());
    // A null from any of the three parent getters throws a NullPointerException with this message,
    // so neither model is injected.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    // The two models are set after the base fields: the template model first, then the
    // variable-template model.
    VariableTemplateAllPresenter_MembersInjector.injectTemplateModel(instance, templateModelProvider.get());
    VariableTemplateAllPresenter_MembersInjector.injectVariableTemplateModel(instance, variableTemplateModelProvider.get());
    return instance;
  }

  @Override
  public void inject(VariableTemplateAllActivity variableTemplateAllActivity) {
    injectVariableTemplateAllActivity(variableTemplateAllActivity);
  }

  public static final class Builder {
    private VariableTemplateAllModule variableTemplateAllModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public VariableTemplateAllComponent build() {
      // An unset module or parent component causes an IllegalStateException here rather than a
      // failure during injection.
      Preconditions.checkBuilderRequirement(variableTemplateAllModule, VariableTemplateAllModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerVariableTemplateAllComponent(variableTemplateAllModule, activityComponent);
    }

    public DaggerVariableTemplateAllComponent.Builder variableTemplateAllModule(
        VariableTemplateAllModule variableTemplateAllModule) {
      // A null module throws a NullPointerException at once, and calling again replaces the stored
      // module.
      this.variableTemplateAllModule = Preconditions.checkNotNull(variableTemplateAllModule);
      return this;
    }

    public DaggerVariableTemplateAllComponent.Builder setActivityComponent(
        ActivityComponent activityComponent) {
      // Same null rule for the parent component.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
