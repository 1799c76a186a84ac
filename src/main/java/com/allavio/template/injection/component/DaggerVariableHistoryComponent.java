/*
 * Builds a VariableHistoryPresenter and gives it to a VariableHistoryActivity. The view comes from
 * a VariableHistoryModule; context, activity and rx handler come from a parent ActivityComponent.
 * The Builder requires both inputs, and the constructor caches the module's view provider once.
 * Every inject call creates a new presenter, fills the four base-presenter fields and stores it in
 * the activity. All presenters from one component share one view.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.VariableHistoryModule;
import com.allavio.template.injection.module.VariableHistoryModule_ProvidersVariableHistoryViewFactory;
import com.allavio.template.preseneter.VariableHistoryPresenter;
import com.allavio.template.preseneter.VariableHistoryPresenter_Factory;
import com.allavio.template.preseneter.view.IVariableHistoryView;
import com.allavio.template.ui.activity.VariableHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVariableHistoryComponent implements VariableHistoryComponent {
  // Kept and queried on each presenter build; the parent's values are not cached here.
  private final ActivityComponent activityComponent;

  // DoubleCheck means the module creates the view once per component, and later get() calls return
  // that instance.
  private Provider<IVariableHistoryView> providersVariableHistoryViewProvider;

  private DaggerVariableHistoryComponent(VariableHistoryModule variableHistoryModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(variableHistoryModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private VariableHistoryPresenter variableHistoryPresenter() {
    return injectVariableHistoryPresenter(VariableHistoryPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VariableHistoryModule variableHistoryModuleParam,
      final ActivityComponent activityComponentParam) {
    this.providersVariableHistoryViewProvider = DoubleCheck.provider(VariableHistoryModule_ProvidersVariableHistoryViewFactory.create(variableHistoryModuleParam));
  }

  @Override
  public void inject(VariableHistoryActivity variableHistoryActivity) {
    injectVariableHistoryActivity(variableHistoryActivity);
  }

  private VariableHistoryPresenter injectVariableHistoryPresenter(VariableHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersVariableHistoryViewProvider.get());
    // Each of the parent's three values must be non-null; a null throws NullPointerException here
    // before the activity gets a presenter.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    return instance;
  }

  private VariableHistoryActivity injectVariableHistoryActivity(VariableHistoryActivity instance) {
    // A new presenter is made per call, so injecting again gives the activity a second presenter
    // sharing the same view.
    MvpActivity_MembersInjector.injectPresenter(instance, variableHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private VariableHistoryModule variableHistoryModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder variableHistoryModule(VariableHistoryModule variableHistoryModule) {
      this.variableHistoryModule = Preconditions.checkNotNull(variableHistoryModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public VariableHistoryComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped,
      // checking the module before the parent component.
      Preconditions.checkBuilderRequirement(variableHistoryModule, VariableHistoryModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerVariableHistoryComponent(variableHistoryModule, activityComponent);
    }
  }
}
