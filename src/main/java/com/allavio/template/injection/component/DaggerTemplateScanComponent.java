package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.template.injection.module.TemplateScanModule;
import com.allavio.template.injection.module.TemplateScanModule_ProvidersTemplateScanModelFactory;
import com.allavio.template.injection.module.TemplateScanModule_ProvidersTemplateScanViewFactory;
import com.allavio.template.model.ITemplateScanModel;
import com.allavio.template.preseneter.TemplateScanPresenter;
import com.allavio.template.preseneter.TemplateScanPresenter_Factory;
import com.allavio.template.preseneter.TemplateScanPresenter_MembersInjector;
import com.allavio.template.preseneter.view.ITemplateScanView;
import com.allavio.template.ui.activity.TemplateScanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires a TemplateScanActivity to a TemplateScanPresenter. The Builder gathers a
 * TemplateScanModule and the parent ActivityComponent, build verifies both, and the constructor
 * runs initialize to wrap the module's view and scan-model factories in caching providers. On
 * inject, a new presenter receives the cached view, the parent's context, activity and Rx handler,
 * and the cached scan model, in that order, before it is set on the activity.
 */
public final class DaggerTemplateScanComponent implements TemplateScanComponent {
  /**
   * Parent component. Its getters are called on each injection, so their current values are used
   * each time.
   */
  private final ActivityComponent activityComponent;

  private Provider<ITemplateScanView> templateScanViewProvider;

  private Provider<ITemplateScanModel> templateScanModelProvider;

  /**
   * Reached only through Builder.build, after both arguments have passed its checks.
   */
  private DaggerTemplateScanComponent(TemplateScanModule templateScanModule, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(templateScanModule, activityComponentParam);

  }

  public static DaggerTemplateScanComponent.Builder builder() {
    return new DaggerTemplateScanComponent.Builder();
  }

  /**
   * Each call yields a separate presenter. The view and scan model behind it are the single cached
   * instances.
   */
  private TemplateScanPresenter createTemplateScanPresenter() {
    TemplateScanPresenter templateScanPresenter = TemplateScanPresenter_Factory.newInstance();
    injectTemplateScanPresenter(templateScanPresenter);
    return templateScanPresenter;
  }

  private void initialize(final TemplateScanModule templateScanModule, final ActivityComponent activityComponentParam) {
    // Each provider calls its module factory once, on first get(), and returns the stored result
    // afterwards, so repeated inject calls reuse one view and one scan model.
    this.templateScanViewProvider = DoubleCheck.provider(TemplateScanModule_ProvidersTemplateScanViewFactory.create(templateScanModule));
    this.templateScanModelProvider = DoubleCheck.provider(TemplateScanModule_ProvidersTemplateScanModelFactory.create(templateScanModule));
  }

  private TemplateScanActivity injectTemplateScanActivity(TemplateScanActivity templateScanActivity) {
    // Injection completes on the presenter before the activity's presenter field is assigned.
    MvpActivity_MembersInjector.injectPresenter(templateScanActivity, createTemplateScanPresenter());
    return templateScanActivity;
  }

  private TemplateScanPresenter injectTemplateScanPresenter(
      TemplateScanPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, templateScanViewProvider.get());
    // A null context, activity or Rx handler from the parent throws a NullPointerException with
    // this message and leaves the scan model unset.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    TemplateScanPresenter_MembersInjector.injectScanModel(instance, templateScanModelProvider.get());
    return instance;
  }

  @Override
  public void inject(TemplateScanActivity templateScanActivity) {
    injectTemplateScanActivity(templateScanActivity);
  }

  public static final class Builder {
    private TemplateScanModule templateScanModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public TemplateScanComponent build() {
      // Fails with an IllegalStateException if either the module or the parent component was never
      // supplied.
      Preconditions.checkBuilderRequirement(templateScanModule, TemplateScanModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTemplateScanComponent(templateScanModule, activityComponent);
    }

    public DaggerTemplateScanComponent.Builder templateScanModule(
        TemplateScanModule templateScanModule) {
      // Rejects null immediately with a NullPointerException. A later call overwrites the stored
      // module.
      this.templateScanModule = Preconditions.checkNotNull(templateScanModule);
      return this;
    }

    public DaggerTemplateScanComponent.Builder setActivityComponent(
        ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
