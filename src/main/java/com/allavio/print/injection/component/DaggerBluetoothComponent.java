/*
 * Wires a BluetoothFragment to a newly built BluetoothPresenter. The builder collects a
 * BluetoothModule and an ActivityComponent. The constructor keeps the ActivityComponent and wraps
 * the module's view and firmware-model factories in caching providers. inject then creates the
 * presenter, fills its base fields and firmware model, and hands it to the fragment. The providers
 * must exist before inject runs, and the private constructor ensures this by calling initialize.
 */
package com.allavio.print.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.fragment.MvpFragment_MembersInjector;
import com.allavio.print.injection.module.BluetoothModule;
import com.allavio.print.injection.module.BluetoothModule_ProvidesBluetoothViewFactory;
import com.allavio.print.injection.module.BluetoothModule_ProvidesFirmwareModelFactory;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.BluetoothPresenter;
import com.allavio.print.presenter.BluetoothPresenter_Factory;
import com.allavio.print.presenter.BluetoothPresenter_MembersInjector;
import com.allavio.print.presenter.view.IBluetoothView;
import com.allavio.print.ui.fragment.BluetoothFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBluetoothComponent implements BluetoothComponent {
  /**
   * Assigned only in initialize. DoubleCheck makes every get() on one component return the same
   * view.
   */
  private Provider<IBluetoothView> providesBluetoothViewProvider;

  private Provider<IFirmwareModel> providesFirmwareModelProvider;

  private final ActivityComponent activityComponent;

  private DaggerBluetoothComponent(BluetoothModule bluetoothModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(bluetoothModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, so two injected fragments get separate presenters that
   * still share the cached view and firmware model.
   */
  private BluetoothPresenter bluetoothPresenter() {
    return injectBluetoothPresenter(BluetoothPresenter_Factory.newInstance());
  }

  private void initialize(final BluetoothModule bluetoothModuleParam,
      final ActivityComponent activityComponentParam) {
    // DoubleCheck runs each module provides method at most once per component instance.
    this.providesBluetoothViewProvider = DoubleCheck.provider(BluetoothModule_ProvidesBluetoothViewFactory.create(bluetoothModuleParam));
    this.providesFirmwareModelProvider = DoubleCheck.provider(BluetoothModule_ProvidesFirmwareModelFactory.create(bluetoothModuleParam));
  }

  @Override
  public void inject(BluetoothFragment bluetoothFragment) {
    injectBluetoothFragment(bluetoothFragment);
  }

  private BluetoothPresenter injectBluetoothPresenter(BluetoothPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesBluetoothViewProvider.get());
    // These ActivityComponent values are requested again on each injection. A null from context(),
    // activity() or rxHandler() throws NullPointerException here.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    BluetoothPresenter_MembersInjector.injectFirmwareModel(instance, providesFirmwareModelProvider.get());
    return instance;
  }

  private BluetoothFragment injectBluetoothFragment(BluetoothFragment instance) {
    // The presenter is fully injected before the fragment receives it.
    MvpFragment_MembersInjector.injectPresenter(instance, bluetoothPresenter());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null. build throws IllegalStateException if either
   * argument was never set, so both calls are required before build.
   */
  public static final class Builder {
    private BluetoothModule bluetoothModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder bluetoothModule(BluetoothModule bluetoothModule) {
      this.bluetoothModule = Preconditions.checkNotNull(bluetoothModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public BluetoothComponent build() {
      Preconditions.checkBuilderRequirement(bluetoothModule, BluetoothModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerBluetoothComponent(bluetoothModule, activityComponent);
    }
  }
}
