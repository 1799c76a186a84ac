/*
 * Connects TemplateLocalFragment to a TemplateLocalPresenter. A Builder gathers the
 * TemplateLocalModule and ActivityComponent, and build stops with an exception when one is
 * missing. The constructor wraps the module's view and template-model factories in DoubleCheck, so
 * each is produced once and reused. Each call to inject builds a new presenter, sets its view,
 * context, activity, RxHandler and template model, and then stores it as the fragment's presenter.
 * Context, activity and RxHandler are requested from the ActivityComponent each time a presenter
 * is filled in.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.fragment.MvpFragment_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.TemplateLocalModule;
import com.allavio.template.injection.module.TemplateLocalModule_ProvidersTemplateLocalViewFactory;
import com.allavio.template.injection.module.TemplateLocalModule_ProvidersTemplateModelFactory;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.TemplateLocalPresenter;
import com.allavio.template.preseneter.TemplateLocalPresenter_Factory;
import com.allavio.template.preseneter.TemplateLocalPresenter_MembersInjector;
import com.allavio.template.preseneter.view.ITemplateLocalView;
import com.allavio.template.ui.fragment.TemplateLocalFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTemplateLocalComponent implements TemplateLocalComponent {
  /**
   * The first get calls the module; every later get returns that same view, shared by all
   * presenters from this component.
   */
  private Provider<ITemplateLocalView> providersTemplateLocalViewProvider;

  /**
   * Also cached, so all presenters from one component operate on one ITemplateModel instance.
   */
  private Provider<ITemplateModel> providersTemplateModelProvider;

  /**
   * Queried on every injection for context, activity and RxHandler instead of caching those
   * values.
   */
  private final ActivityComponent activityComponent;

  /**
   * Private: instances come only through the Builder, which has already checked both arguments.
   */
  private DaggerTemplateLocalComponent(TemplateLocalModule templateLocalModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(templateLocalModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call; injecting the fragment twice replaces its presenter with a different
   * one.
   */
  private TemplateLocalPresenter templateLocalPresenter() {
    return injectTemplateLocalPresenter(TemplateLocalPresenter_Factory.newInstance());
  }

  private void initialize(final TemplateLocalModule templateLocalModuleParam,
      final ActivityComponent activityComponentParam) {
    // Built once in the constructor; this wrapping is why view and model are single per component.
    this.providersTemplateLocalViewProvider = DoubleCheck.provider(TemplateLocalModule_ProvidersTemplateLocalViewFactory.create(templateLocalModuleParam));
    this.providersTemplateModelProvider = DoubleCheck.provider(TemplateLocalModule_ProvidersTemplateModelFactory.create(templateLocalModuleParam));
  }

  @Override
  public void inject(TemplateLocalFragment templateLocalFragment) {
    injectTemplateLocalFragment(templateLocalFragment);
  }

  private TemplateLocalPresenter injectTemplateLocalPresenter(TemplateLocalPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersTemplateLocalViewProvider.get());
    // Throws NullPointerException if the ActivityComponent gives null for context, activity or
    // RxHandler.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    // The template model is injected after the base fields, completing the presenter.
    TemplateLocalPresenter_MembersInjector.injectTemplateModel(instance, providersTemplateModelProvider.get());
    return instance;
  }

  private TemplateLocalFragment injectTemplateLocalFragment(TemplateLocalFragment instance) {
    // The fragment never sees a partly injected presenter.
    MvpFragment_MembersInjector.injectPresenter(instance, templateLocalPresenter());
    return instance;
  }

  public static final class Builder {
    private TemplateLocalModule templateLocalModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder templateLocalModule(TemplateLocalModule templateLocalModule) {
      // A null module fails here immediately with NullPointerException.
      this.templateLocalModule = Preconditions.checkNotNull(templateLocalModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public TemplateLocalComponent build() {
      // Throws IllegalStateException, naming the class, for whichever dependency was never set;
      // the module is checked first.
      Preconditions.checkBuilderRequirement(templateLocalModule, TemplateLocalModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTemplateLocalComponent(templateLocalModule, activityComponent);
    }
  }
}
