/*
 * Adapts a PDFHistoryModule into a Factory for the PDF-history view. get() delegates to the static
 * helper, which calls the module and rejects a null result.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IPDFHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFHistoryModule_ProvidersPDFHistoryViewFactory implements Factory<IPDFHistoryView> {
  private final PDFHistoryModule module;

  public PDFHistoryModule_ProvidersPDFHistoryViewFactory(PDFHistoryModule module) {
    this.module = module;
  }

  @Override
  public IPDFHistoryView get() {
    return providersPDFHistoryView(module);
  }

  public static PDFHistoryModule_ProvidersPDFHistoryViewFactory create(PDFHistoryModule module) {
    return new PDFHistoryModule_ProvidersPDFHistoryViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, for example
   * when the module was constructed with a null view.
   */
  public static IPDFHistoryView providersPDFHistoryView(PDFHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providersPDFHistoryView());
  }
}
