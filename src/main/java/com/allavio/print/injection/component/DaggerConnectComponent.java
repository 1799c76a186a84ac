/*
 * Builds the object graph for ConnectActivity. A Builder collects a ConnectModule and an
 * ActivityComponent, and build checks that both were given before calling the private constructor,
 * which wraps the module's view and firmware-model factories in memoizing providers. inject then
 * creates a fresh ConnectPresenter, fills its base fields from the view provider and the
 * ActivityComponent, sets its firmware model, and hands it to the activity. One component instance
 * gives the same view and firmware model to every presenter it injects.
 */
package com.allavio.print.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.module.ConnectModule;
import com.allavio.print.injection.module.ConnectModule_ProvidesConnectViewFactory;
import com.allavio.print.injection.module.ConnectModule_ProvidesFirmwareModelFactory;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.ConnectPresenter;
import com.allavio.print.presenter.ConnectPresenter_Factory;
import com.allavio.print.presenter.ConnectPresenter_MembersInjector;
import com.allavio.print.presenter.view.IConnectView;
import com.allavio.print.ui.activity.ConnectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConnectComponent implements ConnectComponent {
  /**
   * DoubleCheck memoizes this provider: the first get() calls the module, and later calls return
   * that same view, so two inject calls on one component share it.
   */
  private Provider<IConnectView> providesConnectViewProvider;

  private Provider<IFirmwareModel> providesFirmwareModelProvider;

  private final ActivityComponent activityComponent;

  /**
   * The dependency is stored before initialize runs, and initialize reads only the module, so the
   * providers exist before any inject call can reach them.
   */
  private DaggerConnectComponent(
      ConnectModule connectModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(connectModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ConnectPresenter connectPresenter() {
    // A new presenter is created on every call, unlike the view and model, which come from the
    // shared providers.
    return injectConnectPresenter(ConnectPresenter_Factory.newInstance());
  }

  private void initialize(
      final ConnectModule connectModuleParam, final ActivityComponent activityComponentParam) {
    this.providesConnectViewProvider =
        DoubleCheck.provider(
            ConnectModule_ProvidesConnectViewFactory.create(connectModuleParam));
    this.providesFirmwareModelProvider =
        DoubleCheck.provider(ConnectModule_ProvidesFirmwareModelFactory.create(connectModuleParam));
  }

  @Override
  public void inject(ConnectActivity bluetoothActivity) {
    injectConnectActivity(bluetoothActivity);
  }

  private ConnectPresenter injectConnectPresenter(ConnectPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesConnectViewProvider.get());
    // checkNotNullFromComponent throws NullPointerException if ActivityComponent returns null for
    // context, activity or rxHandler, so a missing dependency fails at inject time rather than
    // inside the presenter.
    BasePresenter_MembersInjector.injectApplicationContext(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    ConnectPresenter_MembersInjector.injectFirmwareModel(
        instance, providesFirmwareModelProvider.get());
    return instance;
  }

  private ConnectActivity injectConnectActivity(ConnectActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, connectPresenter());
    return instance;
  }

  public static final class Builder {
    private ConnectModule connectModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder connectModule(ConnectModule connectModule) {
      this.connectModule = Preconditions.checkNotNull(connectModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ConnectComponent build() {
      // Throws IllegalStateException if either setter was never called; the setters reject null
      // with NullPointerException, so neither field is null past this point.
      Preconditions.checkBuilderRequirement(connectModule, ConnectModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerConnectComponent(connectModule, activityComponent);
    }
  }
}
