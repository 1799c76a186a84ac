/*
 * Gives ScanHistoryActivity its ScanHistoryPresenter. The Builder needs a ScanHistoryModule and an
 * ActivityComponent, and build throws if either is absent. At construction the module's view and
 * model factories are wrapped so each yields one cached instance for the component's lifetime.
 * Every inject call makes a new presenter and sets its view, context, activity, RxHandler and
 * model, in that order, before assigning it to the activity. Context, activity and RxHandler come
 * from the ActivityComponent at injection time.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.ScanHistoryModule;
import com.allavio.template.injection.module.ScanHistoryModule_ProvideScanHistoryModelFactory;
import com.allavio.template.injection.module.ScanHistoryModule_ProvideScanHistoryViewFactory;
import com.allavio.template.model.IScanHistoryModel;
import com.allavio.template.preseneter.ScanHistoryPresenter;
import com.allavio.template.preseneter.ScanHistoryPresenter_Factory;
import com.allavio.template.preseneter.ScanHistoryPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IScanHistoryView;
import com.allavio.template.ui.activity.ScanHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanHistoryComponent implements ScanHistoryComponent {
  /**
   * DoubleCheck caches the first result, so every presenter from this component gets the same view
   * object.
   */
  private Provider<IScanHistoryView> provideScanHistoryViewProvider;

  /**
   * Same caching as the view: one model per component instance.
   */
  private Provider<IScanHistoryModel> provideScanHistoryModelProvider;

  /**
   * Stored rather than queried in the constructor, so its values are fetched lazily per injection.
   */
  private final ActivityComponent activityComponent;

  private DaggerScanHistoryComponent(ScanHistoryModule scanHistoryModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(scanHistoryModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call constructs and injects a separate presenter.
   */
  private ScanHistoryPresenter scanHistoryPresenter() {
    return injectScanHistoryPresenter(ScanHistoryPresenter_Factory.newInstance());
  }

  private void initialize(final ScanHistoryModule scanHistoryModuleParam,
      final ActivityComponent activityComponentParam) {
    // Module factories are created once here; nothing else reassigns these providers.
    this.provideScanHistoryViewProvider = DoubleCheck.provider(ScanHistoryModule_ProvideScanHistoryViewFactory.create(scanHistoryModuleParam));
    this.provideScanHistoryModelProvider = DoubleCheck.provider(ScanHistoryModule_ProvideScanHistoryModelFactory.create(scanHistoryModuleParam));
  }

  @Override
  public void inject(ScanHistoryActivity scanHistoryActivity) {
    injectScanHistoryActivity(scanHistoryActivity);
  }

  private ScanHistoryPresenter injectScanHistoryPresenter(ScanHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, provideScanHistoryViewProvider.get());
    // checkNotNullFromComponent turns a null from the ActivityComponent into a
    // NullPointerException at this point.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    // Model injection follows the base presenter fields; all five are set before the presenter is
    // returned.
    ScanHistoryPresenter_MembersInjector.injectScanHistoryModel(instance, provideScanHistoryModelProvider.get());
    return instance;
  }

  private ScanHistoryActivity injectScanHistoryActivity(ScanHistoryActivity instance) {
    // The activity gets a presenter that is already fully wired.
    MvpActivity_MembersInjector.injectPresenter(instance, scanHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private ScanHistoryModule scanHistoryModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder scanHistoryModule(ScanHistoryModule scanHistoryModule) {
      // Null is rejected here with NullPointerException rather than waiting for build.
      this.scanHistoryModule = Preconditions.checkNotNull(scanHistoryModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ScanHistoryComponent build() {
      // Missing either dependency makes build throw IllegalStateException; repeated setter calls
      // simply overwrite the stored value.
      Preconditions.checkBuilderRequirement(scanHistoryModule, ScanHistoryModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerScanHistoryComponent(scanHistoryModule, activityComponent);
    }
  }
}
