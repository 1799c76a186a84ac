/*
 * Produces the IVariableTemplateLocalView stored in a VariableTemplateLocalModule, through the
 * instance get() or the static provideView helper, which share one path; create() returns a new
 * factory bound to the module it receives.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IVariableTemplateLocalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariableTemplateLocalModule_ProvidersVariableTemplateLocalViewFactory implements Factory<IVariableTemplateLocalView> {
  private final VariableTemplateLocalModule module;

  public VariableTemplateLocalModule_ProvidersVariableTemplateLocalViewFactory(
      VariableTemplateLocalModule module) {
    this.module = module;
  }

  @Override
  public IVariableTemplateLocalView get() {
    // The module hands back its stored field, so every get() over the same module yields the
    // identical view.
    return provideView(module);
  }

  public static VariableTemplateLocalModule_ProvidersVariableTemplateLocalViewFactory create(
      VariableTemplateLocalModule module) {
    return new VariableTemplateLocalModule_ProvidersVariableTemplateLocalViewFactory(module);
  }

  public static IVariableTemplateLocalView provideView(VariableTemplateLocalModule instance) {
    // If the module holds a null view, this throws NullPointerException with the given message on
    // every call.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
