/*
 * Adapts BluetoothModule's firmware-model binding to Dagger's Factory interface. get() and the
 * static method both call the module, and create() ties the factory to one module instance.
 */
package com.allavio.print.injection.module;

import com.allavio.print.model.IFirmwareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothModule_ProvidesFirmwareModelFactory implements Factory<IFirmwareModel> {
  private final BluetoothModule module;

  public BluetoothModule_ProvidesFirmwareModelFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public IFirmwareModel get() {
    return providesFirmwareModel(module);
  }

  public static BluetoothModule_ProvidesFirmwareModelFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvidesFirmwareModelFactory(module);
  }

  /**
   * The factory caches nothing, so each direct call yields a fresh FirmwareModel, and a null
   * result throws at once.
   */
  public static IFirmwareModel providesFirmwareModel(BluetoothModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirmwareModel());
  }
}
