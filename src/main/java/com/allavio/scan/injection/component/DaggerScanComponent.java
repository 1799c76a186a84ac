/*
 * Assembles the scan screen's dependencies. A Builder takes a ScanModule and the enclosing
 * ActivityComponent, and build() passes both to the constructor. The constructor makes the view
 * and model providers from the module once per component. Each inject(ScanActivity) call then
 * creates a fresh ScanPresenter and fills it with the module's view, the context, activity and
 * RxHandler read from the ActivityComponent, and the module's model. Finally it hands that
 * presenter to the activity.
 */
package com.allavio.scan.injection.component;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.scan.injection.module.ScanModule;
import com.allavio.scan.injection.module.ScanModule_ProvidesScanModelFactory;
import com.allavio.scan.injection.module.ScanModule_ProvidesScanViewFactory;
import com.allavio.scan.model.IScanModel;
import com.allavio.scan.presenter.ScanPresenter;
import com.allavio.scan.presenter.ScanPresenter_Factory;
import com.allavio.scan.presenter.ScanPresenter_MembersInjector;
import com.allavio.scan.presenter.view.IScanView;
import com.allavio.scan.ui.activity.ScanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanComponent implements ScanComponent {
  private Provider<IScanView> scanViewProvider;

  private Provider<IScanModel> scanModelProvider;

  private final ActivityComponent activityComponent;

  private DaggerScanComponent(
      ScanModule scanModuleParam, ActivityComponent activityComponentParam) {
    // Kept as a field because injectPresenter reads the context, activity and RxHandler from it at
    // every injection, not once at construction.
    this.activityComponent = activityComponentParam;
    initialize(scanModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, so each injected ScanActivity gets its own instance,
   * with its fields filled by injectPresenter before it is returned.
   */
  private ScanPresenter createPresenter() {
    ScanPresenter scanPresenter = ScanPresenter_Factory.newScanPresenter();
    injectPresenter(scanPresenter);
    return scanPresenter;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScanModule scanModuleParam, ActivityComponent activityComponentParam) {


    // Both providers come from the same module instance and are made once, when the component is
    // built, not once per injection.
    this.scanViewProvider =
        DoubleCheck.<IScanView>b(ScanModule_ProvidesScanViewFactory.create(scanModuleParam));
    this.scanModelProvider =
        DoubleCheck.<IScanModel>b(ScanModule_ProvidesScanModelFactory.create(scanModuleParam));
  }

  @Override
  public void inject(ScanActivity scanActivity) {
    injectActivity(scanActivity);
  }

  private ScanActivity injectActivity(ScanActivity instance) {
    // The presenter is fully populated inside createPresenter before the activity receives it.
    MvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The ScanPresenter constructor has already run by this point, so it cannot use any of these
   * fields. The base presenter's view, context, activity and RxHandler go in first, and scanModel
   * goes in last.
   */
  private ScanPresenter injectPresenter(ScanPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, scanViewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance,
        Preconditions.c(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(instance,
        Preconditions.c(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance,
        Preconditions.c(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    ScanPresenter_MembersInjector.injectScanModel(instance, scanModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScanModule scanModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Reads both builder fields. ScanActivity.setupComponent calls both setters before build(),
     * then injects itself into the result.
     */
    public ScanComponent build() {
      Preconditions.a(scanModule, ScanModule.class);
      Preconditions.a(activityComponent, ActivityComponent.class);
      return new DaggerScanComponent(scanModule, activityComponent);
    }

    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.b(scanModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.b(activityComponent);
      return this;
    }
  }
}
