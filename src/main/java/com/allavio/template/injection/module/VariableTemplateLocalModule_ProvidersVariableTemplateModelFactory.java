/*
 * Produces an IVariableTemplateModel from a VariableTemplateLocalModule; get() and the static
 * helper both call the module's provideVariableTemplateModel, and create() returns a new factory
 * bound to one module.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IVariableTemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariableTemplateLocalModule_ProvidersVariableTemplateModelFactory implements Factory<IVariableTemplateModel> {
  private final VariableTemplateLocalModule module;

  public VariableTemplateLocalModule_ProvidersVariableTemplateModelFactory(
      VariableTemplateLocalModule module) {
    this.module = module;
  }

  @Override
  public IVariableTemplateModel get() {
    // Because the module builds a new VariableTemplateModel per call, repeated get() calls return
    // distinct objects unless a caching provider wraps this factory.
    return provideVariableTemplateModel(module);
  }

  public static VariableTemplateLocalModule_ProvidersVariableTemplateModelFactory create(
      VariableTemplateLocalModule module) {
    return new VariableTemplateLocalModule_ProvidersVariableTemplateModelFactory(module);
  }

  public static IVariableTemplateModel provideVariableTemplateModel(
      VariableTemplateLocalModule instance) {
    // A null model throws NullPointerException with this message, so no consumer receives null
    // from this path.
    return Preconditions.checkNotNull(instance.provideVariableTemplateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
