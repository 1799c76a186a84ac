/*
 * Generated Dagger component that wires CloudPrinterActivity. It is built from a
 * CloudPrinterModule and an ActivityComponent, and it caches the module's view and model in
 * double-checked providers. Each inject call creates a new CloudPrinterPresenter, fills in its
 * base fields (view, application context, activity, Rx handler) and its model, then stores it as
 * the activity's presenter.
 */
package com.allavio.print.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.module.CloudPrinterModule;
import com.allavio.print.injection.module.CloudPrinterModule_ProvidesCloudPrinterModelFactory;
import com.allavio.print.injection.module.CloudPrinterModule_ProvidesCloudPrinterViewFactory;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.presenter.CloudPrinterPresenter;
import com.allavio.print.presenter.CloudPrinterPresenter_Factory;
import com.allavio.print.presenter.CloudPrinterPresenter_MembersInjector;
import com.allavio.print.presenter.view.ICloudPrinterView;
import com.allavio.print.ui.activity.CloudPrinterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCloudPrinterComponent implements CloudPrinterComponent {
  private Provider<ICloudPrinterView> providesCloudPrinterViewProvider;

  private Provider<ICloudPrinterModel> providesCloudPrinterModelProvider;

  /**
   * Kept so that every presenter injection can read the context, activity and rxHandler from it at
   * that moment.
   */
  private final ActivityComponent activityComponent;

  private DaggerCloudPrinterComponent(
      CloudPrinterModule cloudPrinterModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(cloudPrinterModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: injecting a second activity gives it a separate presenter that shares the same
   * view and model.
   */
  private CloudPrinterPresenter cloudPrinterPresenter() {
    return injectCloudPrinterPresenter(CloudPrinterPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CloudPrinterModule cloudPrinterModuleParam,
      final ActivityComponent activityComponentParam) {
    // Wrapping the factories in DoubleCheck.provider makes each of them call its module method at
    // most once per component instance.
    this.providesCloudPrinterViewProvider =
        DoubleCheck.provider(
            CloudPrinterModule_ProvidesCloudPrinterViewFactory.create(cloudPrinterModuleParam));
    this.providesCloudPrinterModelProvider =
        DoubleCheck.provider(
            CloudPrinterModule_ProvidesCloudPrinterModelFactory.create(cloudPrinterModuleParam));
  }

  @Override
  public void inject(CloudPrinterActivity cloudPrinterActivity) {
    injectCloudPrinterActivity(cloudPrinterActivity);
  }

  private CloudPrinterPresenter injectCloudPrinterPresenter(CloudPrinterPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesCloudPrinterViewProvider.get());
    // A null context, activity or rxHandler from ActivityComponent makes checkNotNullFromComponent
    // throw, so a presenter is never left with a missing base dependency.
    BasePresenter_MembersInjector.injectApplicationContext(
        instance,
        Preconditions.checkNotNullFromComponent(this.activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(
        instance,
        Preconditions.checkNotNullFromComponent(this.activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(
        instance,
        Preconditions.checkNotNullFromComponent(this.activityComponent.rxHandler()));
    CloudPrinterPresenter_MembersInjector.injectCloudPrinterModel(
        instance, providesCloudPrinterModelProvider.get());
    return instance;
  }

  private CloudPrinterActivity injectCloudPrinterActivity(CloudPrinterActivity instance) {
    // The presenter is injected in full first, then set on the activity through the MvpActivity
    // injector.
    MvpActivity_MembersInjector.injectPresenter(instance, cloudPrinterPresenter());
    return instance;
  }

  /**
   * Collects the two inputs that are both required. The module is never created implicitly, so it
   * must always be passed in.
   */
  public static final class Builder {
    private CloudPrinterModule cloudPrinterModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder cloudPrinterModule(CloudPrinterModule cloudPrinterModule) {
      this.cloudPrinterModule = Preconditions.checkNotNull(cloudPrinterModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was not supplied; only then is the component
     * constructed and its providers set up.
     */
    public CloudPrinterComponent build() {
      Preconditions.checkBuilderRequirement(cloudPrinterModule, CloudPrinterModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerCloudPrinterComponent(cloudPrinterModule, activityComponent);
    }
  }
}
