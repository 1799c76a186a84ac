/*
 * Wraps a ScanHistoryModule as a Factory of the scan-history view. Both get() and the static
 * helper return the view the module was built with.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IScanHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanHistoryModule_ProvideScanHistoryViewFactory implements Factory<IScanHistoryView> {
  private final ScanHistoryModule module;

  public ScanHistoryModule_ProvideScanHistoryViewFactory(ScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public IScanHistoryView get() {
    return provideScanHistoryView(module);
  }

  public static ScanHistoryModule_ProvideScanHistoryViewFactory create(ScanHistoryModule module) {
    return new ScanHistoryModule_ProvideScanHistoryViewFactory(module);
  }

  /**
   * A module created with a null view makes this throw NullPointerException from
   * checkNotNullFromProvides instead of passing null on.
   */
  public static IScanHistoryView provideScanHistoryView(ScanHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanHistoryView());
  }
}
