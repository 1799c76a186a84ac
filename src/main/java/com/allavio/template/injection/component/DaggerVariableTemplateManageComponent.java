package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.template.injection.module.VariableTemplateManagerModule;
import com.allavio.template.injection.module.VariableTemplateManagerModule_ProvidersVariableTemplateManagerViewFactory;
import com.allavio.template.preseneter.VariableTemplateManagerPresenter;
import com.allavio.template.preseneter.VariableTemplateManagerPresenter_Factory;
import com.allavio.template.preseneter.view.IVariableTemplateManagerView;
import com.allavio.template.ui.activity.VariableTemplateManagerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires a VariableTemplateManagerActivity to a VariableTemplateManagerPresenter. Unlike the other
 * screens' wiring, it provides only a view and no model. The Builder takes a
 * VariableTemplateManagerModule and the parent ActivityComponent, and build checks both.
 * initialize wraps the module's view factory in a caching provider. Each inject call creates a new
 * presenter, sets the cached view and the parent's context, activity and Rx handler on it, and
 * gives it to the activity.
 */
public final class DaggerVariableTemplateManageComponent implements VariableTemplateManageComponent {
  /**
   * Parent component, asked for context, activity and Rx handler on every injection.
   */
  private final ActivityComponent activityComponent;

  private Provider<IVariableTemplateManagerView> variableTemplateManagerViewProvider;

  /**
   * Private, so construction goes through Builder.build after both arguments are checked.
   */
  private DaggerVariableTemplateManageComponent(VariableTemplateManagerModule variableTemplateManagerModule,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(variableTemplateManagerModule, activityComponentParam);

  }

  public static DaggerVariableTemplateManageComponent.Builder builder() {
    return new DaggerVariableTemplateManageComponent.Builder();
  }

  /**
   * Returns a new presenter on every call. Only the view behind it is shared.
   */
  private VariableTemplateManagerPresenter createVariableTemplateManagerPresenter() {
    VariableTemplateManagerPresenter variableTemplateManagerPresenter = VariableTemplateManagerPresenter_Factory.newInstance();
    injectVariableTemplateManagerPresenter(variableTemplateManagerPresenter);
    return variableTemplateManagerPresenter;
  }

  private void initialize(final VariableTemplateManagerModule variableTemplateManagerModule,
      final ActivityComponent activityComponentParam) {
    // The provider calls the module factory on the first get() and returns that same view
    // afterwards, so all presenters from this component share it.
    this.variableTemplateManagerViewProvider = DoubleCheck.provider(VariableTemplateManagerModule_ProvidersVariableTemplateManagerViewFactory.create(variableTemplateManagerModule));
  }

  private VariableTemplateManagerActivity injectVariableTemplateManagerActivity(VariableTemplateManagerActivity variableTemplateManagerActivity) {
    // The activity gets the presenter only after its base fields are injected.
    MvpActivity_MembersInjector.injectPresenter(variableTemplateManagerActivity, createVariableTemplateManagerPresenter());
    return variableTemplateManagerActivity;
  }

  private VariableTemplateManagerPresenter injectVariableTemplateManagerPresenter(
      VariableTemplateManagerPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, variableTemplateManagerViewProvider.get());
    // A null context, activity or Rx handler from the parent throws a NullPointerException with
    // this message, stopping injection.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    // Nothing beyond the view and the three parent values is injected into this presenter.
    return instance;
  }

  @Override
  public void inject(VariableTemplateManagerActivity variableTemplateManagerActivity) {
    injectVariableTemplateManagerActivity(variableTemplateManagerActivity);
  }

  public static final class Builder {
    private VariableTemplateManagerModule variableTemplateManagerModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public VariableTemplateManageComponent build() {
      // An IllegalStateException is thrown here if the module or the parent component was not
      // supplied.
      Preconditions.checkBuilderRequirement(variableTemplateManagerModule, VariableTemplateManagerModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerVariableTemplateManageComponent(variableTemplateManagerModule, activityComponent);
    }

    public DaggerVariableTemplateManageComponent.Builder variableTemplateManagerModule(
        VariableTemplateManagerModule variableTemplateManagerModule) {
      // Null is rejected with a NullPointerException, and a second call overwrites the stored
      // module.
      this.variableTemplateManagerModule = Preconditions.checkNotNull(variableTemplateManagerModule);
      return this;
    }

    public DaggerVariableTemplateManageComponent.Builder setActivityComponent(
        ActivityComponent activityComponent) {
      // The parent component follows the same rule: null is rejected and a later call replaces it.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
