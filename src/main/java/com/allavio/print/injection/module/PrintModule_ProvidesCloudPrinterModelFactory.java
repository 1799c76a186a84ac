/*
 * Adapts PrintModule's cloud-printer-model provider to Dagger's Factory interface: get() calls the
 * static helper, which invokes the module method and rejects null.
 */
package com.allavio.print.injection.module;

import com.allavio.print.model.ICloudPrinterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintModule_ProvidesCloudPrinterModelFactory implements Factory<ICloudPrinterModel> {
  private final PrintModule module;

  public PrintModule_ProvidesCloudPrinterModelFactory(PrintModule module) {
    this.module = module;
  }

  @Override
  public ICloudPrinterModel get() {
    return providesCloudPrinterModel(module);
  }

  public static PrintModule_ProvidesCloudPrinterModelFactory create(PrintModule module) {
    return new PrintModule_ProvidesCloudPrinterModelFactory(module);
  }

  public static ICloudPrinterModel providesCloudPrinterModel(PrintModule instance) {
    // Any null returned by PrintModule.providesCloudPrinterModel becomes a NullPointerException
    // here, not a null handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCloudPrinterModel());
  }
}
