/*
 * Dagger Factory for the IVariableHistoryView binding of VariableHistoryModule. get() passes the
 * held module to the static providersVariableHistoryView, which reads the module's view and checks
 * it for null. Both paths return the same object, the view given to the module constructor.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IVariableHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VariableHistoryModule_ProvidersVariableHistoryViewFactory implements Factory<IVariableHistoryView> {
  private final VariableHistoryModule module;

  public VariableHistoryModule_ProvidersVariableHistoryViewFactory(VariableHistoryModule module) {
    this.module = module;
  }

  @Override
  public IVariableHistoryView get() {
    // Goes through the static method so that the null check is applied the same way for both
    // callers.
    return providersVariableHistoryView(module);
  }

  public static VariableHistoryModule_ProvidersVariableHistoryViewFactory create(
      VariableHistoryModule module) {
    return new VariableHistoryModule_ProvidersVariableHistoryViewFactory(module);
  }

  public static IVariableHistoryView providersVariableHistoryView(VariableHistoryModule instance) {
    // Throws NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.providersVariableHistoryView());
  }
}
