/*
 * Wraps a ScanHistoryModule as a Factory of scan-history models, with get() forwarding to a static
 * helper that invokes the module and checks the result.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IScanHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanHistoryModule_ProvideScanHistoryModelFactory implements Factory<IScanHistoryModel> {
  private final ScanHistoryModule module;

  public ScanHistoryModule_ProvideScanHistoryModelFactory(ScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public IScanHistoryModel get() {
    return provideScanHistoryModel(module);
  }

  public static ScanHistoryModule_ProvideScanHistoryModelFactory create(ScanHistoryModule module) {
    return new ScanHistoryModule_ProvideScanHistoryModelFactory(module);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if the
   * module's provider returns null.
   */
  public static IScanHistoryModel provideScanHistoryModel(ScanHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanHistoryModel());
  }
}
