/*
 * Adapts PrintModule's model binding to Dagger's Factory interface. get() and the static helper
 * both delegate to the module, and create() binds the factory to one module.
 */
package com.allavio.print.injection.module;

import com.allavio.print.model.IPrintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintModule_ProvidesPrintModelFactory implements Factory<IPrintModel> {
  private final PrintModule module;

  public PrintModule_ProvidesPrintModelFactory(PrintModule module) {
    this.module = module;
  }

  @Override
  public IPrintModel get() {
    return providesPrintModel(module);
  }

  public static PrintModule_ProvidesPrintModelFactory create(PrintModule module) {
    return new PrintModule_ProvidesPrintModelFactory(module);
  }

  /**
   * The factory caches nothing, so each call here builds a new PrintModel, and a null result
   * throws immediately.
   */
  public static IPrintModel providesPrintModel(PrintModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrintModel());
  }
}
