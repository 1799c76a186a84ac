/*
 * Adapts ConnectModule's firmware-model provider to Dagger's Factory interface, with get()
 * delegating to a static helper that adds a null check.
 */
package com.allavio.print.injection.module;

import com.allavio.print.model.IFirmwareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectModule_ProvidesFirmwareModelFactory implements Factory<IFirmwareModel> {
  private final ConnectModule module;

  public ConnectModule_ProvidesFirmwareModelFactory(ConnectModule module) {
    this.module = module;
  }

  @Override
  public IFirmwareModel get() {
    // Repeated get() calls do not share a result; each one builds a fresh FirmwareModel through
    // the module.
    return providesFirmwareModel(module);
  }

  public static ConnectModule_ProvidesFirmwareModelFactory create(ConnectModule module) {
    return new ConnectModule_ProvidesFirmwareModelFactory(module);
  }

  public static IFirmwareModel providesFirmwareModel(ConnectModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirmwareModel());
  }
}
