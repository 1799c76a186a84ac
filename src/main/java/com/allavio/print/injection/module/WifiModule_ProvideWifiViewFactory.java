/*
 * Adapts WifiModule's view binding to Dagger's Factory interface. get() and the static helper
 * delegate to the module, and create() ties the factory to one module instance.
 */
package com.allavio.print.injection.module;

import com.allavio.print.presenter.view.IWifiView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiModule_ProvideWifiViewFactory implements Factory<IWifiView> {
  private final WifiModule module;

  public WifiModule_ProvideWifiViewFactory(WifiModule module) {
    this.module = module;
  }

  @Override
  public IWifiView get() {
    return provideWifiView(module);
  }

  public static WifiModule_ProvideWifiViewFactory create(WifiModule module) {
    return new WifiModule_ProvideWifiViewFactory(module);
  }

  /**
   * A null view stored in the module makes this throw at injection time.
   */
  public static IWifiView provideWifiView(WifiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiView());
  }
}
