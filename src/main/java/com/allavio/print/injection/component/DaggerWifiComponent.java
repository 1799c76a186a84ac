/*
 * Supplies a WifiFragment with a new WifiPresenter, following the same pattern as the bluetooth
 * component: WifiModule provides both the IWifiView and an IFirmwareModel. The builder demands a
 * WifiModule and an ActivityComponent, and initialize wraps the two module factories in caching
 * providers. inject builds a presenter and sets its view, the ActivityComponent's context,
 * activity and rxHandler, then its firmware model. It then passes the presenter to the fragment.
 */
package com.allavio.print.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.fragment.MvpFragment_MembersInjector;
import com.allavio.print.injection.module.WifiModule;
import com.allavio.print.injection.module.WifiModule_ProvideWifiViewFactory;
import com.allavio.print.injection.module.WifiModule_ProvidesFirmwareModelFactory;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.WifiPresenter;
import com.allavio.print.presenter.WifiPresenter_Factory;
import com.allavio.print.presenter.WifiPresenter_MembersInjector;
import com.allavio.print.presenter.view.IWifiView;
import com.allavio.print.ui.fragment.WifiFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWifiComponent implements WifiComponent {
  private Provider<IWifiView> provideWifiViewProvider;

  /**
   * Cached per component, so all WifiPresenters built here share one firmware model from
   * WifiModule.
   */
  private Provider<IFirmwareModel> providesFirmwareModelProvider;

  private final ActivityComponent activityComponent;

  private DaggerWifiComponent(WifiModule wifiModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(wifiModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on each call. Only the view and firmware model it receives are shared.
   */
  private WifiPresenter wifiPresenter() {
    return injectWifiPresenter(WifiPresenter_Factory.newInstance());
  }

  private void initialize(final WifiModule wifiModuleParam,
      final ActivityComponent activityComponentParam) {
    this.provideWifiViewProvider = DoubleCheck.provider(WifiModule_ProvideWifiViewFactory.create(wifiModuleParam));
    // Lazy: the module's provides method first runs on the first get(), during the first
    // injection.
    this.providesFirmwareModelProvider = DoubleCheck.provider(WifiModule_ProvidesFirmwareModelFactory.create(wifiModuleParam));
  }

  @Override
  public void inject(WifiFragment wifiFragment) {
    injectWifiFragment(wifiFragment);
  }

  private WifiPresenter injectWifiPresenter(WifiPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, provideWifiViewProvider.get());
    // Read from the ActivityComponent on every injection. A null value throws
    // NullPointerException.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    WifiPresenter_MembersInjector.injectFirmwareModel(instance, providesFirmwareModelProvider.get());
    return instance;
  }

  private WifiFragment injectWifiFragment(WifiFragment instance) {
    MvpFragment_MembersInjector.injectPresenter(instance, wifiPresenter());
    return instance;
  }

  public static final class Builder {
    private WifiModule wifiModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder wifiModule(WifiModule wifiModule) {
      this.wifiModule = Preconditions.checkNotNull(wifiModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if wifiModule or activityComponent was never set. The setters
     * already reject null.
     */
    public WifiComponent build() {
      Preconditions.checkBuilderRequirement(wifiModule, WifiModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerWifiComponent(wifiModule, activityComponent);
    }
  }
}
