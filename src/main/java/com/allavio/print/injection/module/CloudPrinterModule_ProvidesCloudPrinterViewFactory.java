/*
 * Adapts CloudPrinterModule's view provider to Dagger's Factory interface, returning the view
 * stored in the module after a null check.
 */
package com.allavio.print.injection.module;

import com.allavio.print.presenter.view.ICloudPrinterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudPrinterModule_ProvidesCloudPrinterViewFactory implements Factory<ICloudPrinterView> {
  private final CloudPrinterModule module;

  public CloudPrinterModule_ProvidesCloudPrinterViewFactory(CloudPrinterModule module) {
    this.module = module;
  }

  @Override
  public ICloudPrinterView get() {
    return providesCloudPrinterView(module);
  }

  public static CloudPrinterModule_ProvidesCloudPrinterViewFactory create(
      CloudPrinterModule module) {
    return new CloudPrinterModule_ProvidesCloudPrinterViewFactory(module);
  }

  public static ICloudPrinterView providesCloudPrinterView(CloudPrinterModule instance) {
    // Fails with NullPointerException when the module was constructed with a null view, because
    // the view is returned exactly as stored.
    return Preconditions.checkNotNullFromProvides(instance.providesCloudPrinterView());
  }
}
