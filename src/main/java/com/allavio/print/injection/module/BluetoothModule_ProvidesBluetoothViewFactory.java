/*
 * Adapts BluetoothModule's view binding to Dagger's Factory interface. get() and the static
 * providesBluetoothView both delegate to the module's method, and create() builds a factory tied
 * to one module instance.
 */
package com.allavio.print.injection.module;

import com.allavio.print.presenter.view.IBluetoothView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothModule_ProvidesBluetoothViewFactory implements Factory<IBluetoothView> {
  private final BluetoothModule module;

  public BluetoothModule_ProvidesBluetoothViewFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public IBluetoothView get() {
    return providesBluetoothView(module);
  }

  public static BluetoothModule_ProvidesBluetoothViewFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvidesBluetoothViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a module constructed with a
   * null view fails here, at injection time, rather than at first use of the view.
   */
  public static IBluetoothView providesBluetoothView(BluetoothModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothView());
  }
}
