/*
 * Adapts CloudPrinterAddModule's view provider to Dagger's Factory interface. get() delegates to
 * the static providesCloudPrinterAddView, which calls the module method and passes the result
 * through Preconditions.checkNotNullFromProvides.
 */
package com.allavio.print.injection.module;

import com.allavio.print.presenter.view.ICloudPrinterAddView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudPrinterAddModule_ProvidesCloudPrinterAddViewFactory implements Factory<ICloudPrinterAddView> {
  private final CloudPrinterAddModule module;

  public CloudPrinterAddModule_ProvidesCloudPrinterAddViewFactory(CloudPrinterAddModule module) {
    this.module = module;
  }

  @Override
  public ICloudPrinterAddView get() {
    return providesCloudPrinterAddView(module);
  }

  public static CloudPrinterAddModule_ProvidesCloudPrinterAddViewFactory create(
      CloudPrinterAddModule module) {
    return new CloudPrinterAddModule_ProvidesCloudPrinterAddViewFactory(module);
  }

  public static ICloudPrinterAddView providesCloudPrinterAddView(CloudPrinterAddModule instance) {
    // Throws NullPointerException when the module was built with a null view, since the module
    // hands back its stored field unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesCloudPrinterAddView());
  }
}
