/*
 * Produces an ITemplateModel by calling provideTemplateModel on the VariableTemplateAllModule it
 * holds, through either the instance get() or the static helper; create() returns a new factory
 * bound to that module.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.ITemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariableTemplateAllModule_ProvidersTemplateModelFactory implements Factory<ITemplateModel> {
  private final VariableTemplateAllModule module;

  public VariableTemplateAllModule_ProvidersTemplateModelFactory(VariableTemplateAllModule module) {
    this.module = module;
  }

  @Override
  public ITemplateModel get() {
    // Each call reaches the module again and so yields a separate TemplateModel unless the caller
    // caches it.
    return provideTemplateModel(module);
  }

  public static VariableTemplateAllModule_ProvidersTemplateModelFactory create(
      VariableTemplateAllModule module) {
    return new VariableTemplateAllModule_ProvidersTemplateModelFactory(module);
  }

  public static ITemplateModel provideTemplateModel(VariableTemplateAllModule instance) {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideTemplateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
