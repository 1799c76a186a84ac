/*
 * Wires a TemplateAgencyActivity to its presenter through dependency injection. The Builder
 * collects a TemplateAgencyModule and the parent ActivityComponent, and build checks both before
 * constructing the component. initialize then wraps the module's view and model factories in
 * caching providers. Each inject call creates a new TemplateAgencyPresenter, fills it with the
 * cached view, the parent's context, activity and Rx handler, and the cached model, and then hands
 * it to the activity.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.template.injection.module.TemplateAgencyModule;
import com.allavio.template.injection.module.TemplateAgencyModule_ProvidersTemplateAgencyViewFactory;
import com.allavio.template.injection.module.TemplateAgencyModule_ProvidersTemplateModelFactory;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.TemplateAgencyPresenter;
import com.allavio.template.preseneter.TemplateAgencyPresenter_Factory;
import com.allavio.template.preseneter.TemplateAgencyPresenter_MembersInjector;
import com.allavio.template.preseneter.view.ITemplateAgencyView;
import com.allavio.template.ui.activity.TemplateAgencyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTemplateAgencyComponent implements TemplateAgencyComponent {
  /**
   * Parent component. Its context, activity and Rx handler are fetched again on every presenter
   * injection rather than stored here.
   */
  private final ActivityComponent activityComponent;

  private Provider<ITemplateAgencyView> templateAgencyViewProvider;

  private Provider<ITemplateModel> templateModelProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments.
   */
  private DaggerTemplateAgencyComponent(TemplateAgencyModule templateAgencyModule, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(templateAgencyModule, activityComponentParam);

  }

  public static DaggerTemplateAgencyComponent.Builder builder() {
    return new DaggerTemplateAgencyComponent.Builder();
  }

  /**
   * Creates a new presenter per call. Only the view and model are shared across calls, through the
   * cached providers.
   */
  private TemplateAgencyPresenter createTemplateAgencyPresenter() {
    TemplateAgencyPresenter templateAgencyPresenter = TemplateAgencyPresenter_Factory.newInstance();
    injectTemplateAgencyPresenter(templateAgencyPresenter);
    return templateAgencyPresenter;
  }

  private void initialize(final TemplateAgencyModule templateAgencyModule, final ActivityComponent activityComponentParam) {
    // DoubleCheck memoizes: the first get() calls the module factory and later calls return that
    // same object, so every presenter from this component shares one view and one model.
    this.templateAgencyViewProvider = DoubleCheck.provider(TemplateAgencyModule_ProvidersTemplateAgencyViewFactory.create(templateAgencyModule));
    this.templateModelProvider = DoubleCheck.provider(TemplateAgencyModule_ProvidersTemplateModelFactory.create(templateAgencyModule));
  }

  private TemplateAgencyActivity injectTemplateAgencyActivity(TemplateAgencyActivity templateAgencyActivity) {
    // The presenter is fully injected before the activity receives it.
    MvpActivity_MembersInjector.injectPresenter(templateAgencyActivity, createTemplateAgencyPresenter());
    return templateAgencyActivity;
  }

  private TemplateAgencyPresenter injectTemplateAgencyPresenter(
      TemplateAgencyPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, templateAgencyViewProvider.get());
    // If any ActivityComponent getter returns null, injection stops with a NullPointerException
    // carrying this message, before the model is set.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    TemplateAgencyPresenter_MembersInjector.injectTemplateModel(instance, templateModelProvider.get());
    return instance;
  }

  @Override
  public void inject(TemplateAgencyActivity templateAgencyActivity) {
    injectTemplateAgencyActivity(templateAgencyActivity);
  }

  public static final class Builder {
    private TemplateAgencyModule templateAgencyModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public TemplateAgencyComponent build() {
      // A missing module or parent component fails here with an IllegalStateException instead of
      // later during injection.
      Preconditions.checkBuilderRequirement(templateAgencyModule, TemplateAgencyModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTemplateAgencyComponent(templateAgencyModule, activityComponent);
    }

    public DaggerTemplateAgencyComponent.Builder templateAgencyModule(
        TemplateAgencyModule templateAgencyModule) {
      // Null is rejected at once with a NullPointerException, and a second call replaces the
      // earlier module.
      this.templateAgencyModule = Preconditions.checkNotNull(templateAgencyModule);
      return this;
    }

    public DaggerTemplateAgencyComponent.Builder setActivityComponent(
        ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
