/*
 * Adapts SetWifiModule's single view binding to Dagger's Factory interface. get() and the static
 * provideSetWifiView both call into the module, and create() ties the factory to one module
 * instance.
 */
package com.allavio.print.injection.module;

import com.allavio.print.presenter.view.ISetWifiView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetWifiModule_ProvideSetWifiViewFactory implements Factory<ISetWifiView> {
  private final SetWifiModule module;

  public SetWifiModule_ProvideSetWifiViewFactory(SetWifiModule module) {
    this.module = module;
  }

  @Override
  public ISetWifiView get() {
    return provideSetWifiView(module);
  }

  public static SetWifiModule_ProvideSetWifiViewFactory create(SetWifiModule module) {
    return new SetWifiModule_ProvideSetWifiViewFactory(module);
  }

  /**
   * If the SetWifiModule was built with a null view, this throws when the view is first injected
   * instead of returning null.
   */
  public static ISetWifiView provideSetWifiView(SetWifiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetWifiView());
  }
}
