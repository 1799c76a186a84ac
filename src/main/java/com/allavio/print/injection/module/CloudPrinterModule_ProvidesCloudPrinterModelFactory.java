/*
 * Adapts CloudPrinterModule's model provider to Dagger's Factory interface, routing get() through
 * a static helper that calls the module and rejects a null result.
 */
package com.allavio.print.injection.module;

import com.allavio.print.model.ICloudPrinterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudPrinterModule_ProvidesCloudPrinterModelFactory implements Factory<ICloudPrinterModel> {
  private final CloudPrinterModule module;

  public CloudPrinterModule_ProvidesCloudPrinterModelFactory(CloudPrinterModule module) {
    this.module = module;
  }

  @Override
  public ICloudPrinterModel get() {
    // Each call reaches the module method, so two get() calls return two distinct
    // CloudPrinterModel objects.
    return providesCloudPrinterModel(module);
  }

  public static CloudPrinterModule_ProvidesCloudPrinterModelFactory create(
      CloudPrinterModule module) {
    return new CloudPrinterModule_ProvidesCloudPrinterModelFactory(module);
  }

  public static ICloudPrinterModel providesCloudPrinterModel(CloudPrinterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCloudPrinterModel());
  }
}
