/*
 * Produces an IVariableTemplateModel from a VariableTemplateAllModule, with get() and the static
 * helper both calling provideVariableTemplateModel; create() returns a new factory bound to the
 * module it is given.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IVariableTemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariableTemplateAllModule_ProvidersVariableTemplateModelFactory implements Factory<IVariableTemplateModel> {
  private final VariableTemplateAllModule module;

  public VariableTemplateAllModule_ProvidersVariableTemplateModelFactory(
      VariableTemplateAllModule module) {
    this.module = module;
  }

  @Override
  public IVariableTemplateModel get() {
    // Without caching by the caller, each get() returns a separate VariableTemplateModel, because
    // the module creates a new one per call.
    return provideVariableTemplateModel(module);
  }

  public static VariableTemplateAllModule_ProvidersVariableTemplateModelFactory create(
      VariableTemplateAllModule module) {
    return new VariableTemplateAllModule_ProvidersVariableTemplateModelFactory(module);
  }

  public static IVariableTemplateModel provideVariableTemplateModel(
      VariableTemplateAllModule instance) {
    // A null from the module triggers NullPointerException with this message, so callers can rely
    // on a non-null model.
    return Preconditions.checkNotNull(instance.provideVariableTemplateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
