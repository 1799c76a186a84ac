/*
 * Generated Dagger component that builds a CloudPrinterAddPresenter and hands it to
 * CloudPrinterAddActivity. The builder takes a CloudPrinterAddModule and an ActivityComponent. The
 * constructor wraps the module's view and model factories in caching providers. Each inject call
 * then creates a fresh presenter, fills in its view, context, activity, Rx handler and model, and
 * sets it on the activity.
 */
package com.allavio.print.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.module.CloudPrinterAddModule;
import com.allavio.print.injection.module.CloudPrinterAddModule_ProvidesCloudPrinterAddViewFactory;
import com.allavio.print.injection.module.CloudPrinterAddModule_ProvidesCloudPrinterModelFactory;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.presenter.CloudPrinterAddPresenter;
import com.allavio.print.presenter.CloudPrinterAddPresenter_Factory;
import com.allavio.print.presenter.CloudPrinterAddPresenter_MembersInjector;
import com.allavio.print.presenter.view.ICloudPrinterAddView;
import com.allavio.print.ui.activity.CloudPrinterAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCloudPrinterAddComponent implements CloudPrinterAddComponent {
  private Provider<ICloudPrinterAddView> providesCloudPrinterAddViewProvider;

  private Provider<ICloudPrinterModel> providesCloudPrinterModelProvider;

  /**
   * Supplies the context, activity and rxHandler on every presenter injection, not once at
   * construction.
   */
  private final ActivityComponent activityComponent;

  private DaggerCloudPrinterAddComponent(
      CloudPrinterAddModule cloudPrinterAddModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(cloudPrinterAddModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call; only the view and model placed inside it are reused.
   */
  private CloudPrinterAddPresenter cloudPrinterAddPresenter() {
    return injectCloudPrinterAddPresenter(CloudPrinterAddPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CloudPrinterAddModule cloudPrinterAddModuleParam,
      final ActivityComponent activityComponentParam) {
    // DoubleCheck keeps the first value it produces, so every presenter built by this component
    // shares one view instance and one model instance.
    this.providesCloudPrinterAddViewProvider =
        DoubleCheck.provider(
            CloudPrinterAddModule_ProvidesCloudPrinterAddViewFactory.create(
                cloudPrinterAddModuleParam));
    this.providesCloudPrinterModelProvider =
        DoubleCheck.provider(
            CloudPrinterAddModule_ProvidesCloudPrinterModelFactory.create(
                cloudPrinterAddModuleParam));
  }

  @Override
  public void inject(CloudPrinterAddActivity cloudPrinterAddActivity) {
    injectCloudPrinterAddActivity(cloudPrinterAddActivity);
  }

  private CloudPrinterAddPresenter injectCloudPrinterAddPresenter(
      CloudPrinterAddPresenter instance) {
    BasePresenter_MembersInjector.injectView(
        instance, providesCloudPrinterAddViewProvider.get());
    // checkNotNullFromComponent throws if ActivityComponent returns null for the context, activity
    // or rxHandler, so injection fails before the presenter reaches the activity.
    BasePresenter_MembersInjector.injectApplicationContext(
        instance,
        Preconditions.checkNotNullFromComponent(this.activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(
        instance,
        Preconditions.checkNotNullFromComponent(this.activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(
        instance,
        Preconditions.checkNotNullFromComponent(this.activityComponent.rxHandler()));
    CloudPrinterAddPresenter_MembersInjector.injectCloudPrinterModel(
        instance, providesCloudPrinterModelProvider.get());
    return instance;
  }

  private CloudPrinterAddActivity injectCloudPrinterAddActivity(
      CloudPrinterAddActivity instance) {
    // The presenter is fully injected before the activity receives it.
    MvpActivity_MembersInjector.injectPresenter(instance, cloudPrinterAddPresenter());
    return instance;
  }

  /**
   * Setters return the builder for chaining. Calling build more than once gives separate
   * components, each with its own cached view and model.
   */
  public static final class Builder {
    private CloudPrinterAddModule cloudPrinterAddModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder cloudPrinterAddModule(CloudPrinterAddModule cloudPrinterAddModule) {
      this.cloudPrinterAddModule = Preconditions.checkNotNull(cloudPrinterAddModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Both the module and the activity component must be set, or build throws
     * IllegalStateException. The setters already reject null arguments.
     */
    public CloudPrinterAddComponent build() {
      Preconditions.checkBuilderRequirement(cloudPrinterAddModule, CloudPrinterAddModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerCloudPrinterAddComponent(cloudPrinterAddModule, activityComponent);
    }
  }
}
