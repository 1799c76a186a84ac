/*
 * Adapts a PDFHistoryModule into a Factory for the history model. Each get() goes through the
 * static helper, which calls the module and refuses a null.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IPdfHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFHistoryModule_ProvidersPdfHistoryModelFactory implements Factory<IPdfHistoryModel> {
  private final PDFHistoryModule module;

  public PDFHistoryModule_ProvidersPdfHistoryModelFactory(PDFHistoryModule module) {
    this.module = module;
  }

  @Override
  public IPdfHistoryModel get() {
    return providersPdfHistoryModel(module);
  }

  public static PDFHistoryModule_ProvidersPdfHistoryModelFactory create(PDFHistoryModule module) {
    return new PDFHistoryModule_ProvidersPdfHistoryModelFactory(module);
  }

  /**
   * Calls the module's provider on every invocation, and the module builds a new PdfHistoryModel
   * each time; a null result throws NullPointerException.
   */
  public static IPdfHistoryModel providersPdfHistoryModel(PDFHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providersPdfHistoryModel());
  }
}
