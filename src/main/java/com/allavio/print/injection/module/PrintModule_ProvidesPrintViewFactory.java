/*
 * Adapts PrintModule's view binding to Dagger's Factory interface. get() and the static helper
 * delegate to the module, and create() binds the factory to one module instance.
 */
package com.allavio.print.injection.module;

import com.allavio.print.presenter.view.IPrintView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintModule_ProvidesPrintViewFactory implements Factory<IPrintView> {
  private final PrintModule module;

  public PrintModule_ProvidesPrintViewFactory(PrintModule module) {
    this.module = module;
  }

  @Override
  public IPrintView get() {
    return providesPrintView(module);
  }

  public static PrintModule_ProvidesPrintViewFactory create(PrintModule module) {
    return new PrintModule_ProvidesPrintViewFactory(module);
  }

  /**
   * Returns the view handed to the PrintModule constructor. If that view was null, the null check
   * throws here at injection time.
   */
  public static IPrintView providesPrintView(PrintModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrintView());
  }
}
