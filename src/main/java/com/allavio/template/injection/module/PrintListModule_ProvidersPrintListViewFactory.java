/*
 * Factory that returns the print-list view held by PrintListModule, routing every request through
 * a static helper that throws on null.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IPrintListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintListModule_ProvidersPrintListViewFactory implements Factory<IPrintListView> {
  private final PrintListModule module;

  public PrintListModule_ProvidersPrintListViewFactory(PrintListModule module) {
    this.module = module;
  }

  @Override
  public IPrintListView get() {
    // Repeated calls return the one view the module was built with.
    return providersPrintListView(module);
  }

  public static PrintListModule_ProvidersPrintListViewFactory create(PrintListModule module) {
    return new PrintListModule_ProvidersPrintListViewFactory(module);
  }

  public static IPrintListView providersPrintListView(PrintListModule instance) {
    // NullPointerException here means PrintListModule received a null view at construction.
    return Preconditions.checkNotNullFromProvides(instance.providersPrintListView());
  }
}
