/*
 * Adapts CloudPrinterAddModule's model provider to Dagger's Factory interface; get() and the
 * static helper both end in the module method followed by a null check.
 */
package com.allavio.print.injection.module;

import com.allavio.print.model.ICloudPrinterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudPrinterAddModule_ProvidesCloudPrinterModelFactory implements Factory<ICloudPrinterModel> {
  private final CloudPrinterAddModule module;

  public CloudPrinterAddModule_ProvidesCloudPrinterModelFactory(CloudPrinterAddModule module) {
    this.module = module;
  }

  @Override
  public ICloudPrinterModel get() {
    // There is no caching here: every get() runs the module method again and so yields a new
    // CloudPrinterModel instance.
    return providesCloudPrinterModel(module);
  }

  public static CloudPrinterAddModule_ProvidesCloudPrinterModelFactory create(
      CloudPrinterAddModule module) {
    return new CloudPrinterAddModule_ProvidesCloudPrinterModelFactory(module);
  }

  public static ICloudPrinterModel providesCloudPrinterModel(CloudPrinterAddModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCloudPrinterModel());
  }
}
