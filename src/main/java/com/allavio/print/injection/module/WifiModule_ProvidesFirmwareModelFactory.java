/*
 * Adapts WifiModule's firmware-model binding to Dagger's Factory interface. get() and the static
 * helper call the module, and create() ties the factory to one module.
 */
package com.allavio.print.injection.module;

import com.allavio.print.model.IFirmwareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiModule_ProvidesFirmwareModelFactory implements Factory<IFirmwareModel> {
  private final WifiModule module;

  public WifiModule_ProvidesFirmwareModelFactory(WifiModule module) {
    this.module = module;
  }

  @Override
  public IFirmwareModel get() {
    return providesFirmwareModel(module);
  }

  public static WifiModule_ProvidesFirmwareModelFactory create(WifiModule module) {
    return new WifiModule_ProvidesFirmwareModelFactory(module);
  }

  /**
   * Each call builds a new FirmwareModel, because neither the module method nor this factory
   * caches the result.
   */
  public static IFirmwareModel providesFirmwareModel(WifiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirmwareModel());
  }
}
