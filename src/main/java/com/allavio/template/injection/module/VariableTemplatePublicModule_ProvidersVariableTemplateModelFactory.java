/*
 * Produces an IVariableTemplateModel from a VariableTemplatePublicModule; get() and the static
 * helper both call provideVariableTemplateModel, and create() returns the factory that
 * DaggerVariableTemplatePublicComponent wraps in DoubleCheck.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IVariableTemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariableTemplatePublicModule_ProvidersVariableTemplateModelFactory implements Factory<IVariableTemplateModel> {
  private final VariableTemplatePublicModule module;

  public VariableTemplatePublicModule_ProvidersVariableTemplateModelFactory(
      VariableTemplatePublicModule module) {
    this.module = module;
  }

  @Override
  public IVariableTemplateModel get() {
    // Unwrapped, each get() yields a new VariableTemplateModel; the component's DoubleCheck turns
    // this into one model per component.
    return provideVariableTemplateModel(module);
  }

  public static VariableTemplatePublicModule_ProvidersVariableTemplateModelFactory create(
      VariableTemplatePublicModule module) {
    return new VariableTemplatePublicModule_ProvidersVariableTemplateModelFactory(module);
  }

  public static IVariableTemplateModel provideVariableTemplateModel(
      VariableTemplatePublicModule instance) {
    // A null model throws NullPointerException with this message instead of being passed on to the
    // presenter.
    return Preconditions.checkNotNull(instance.provideVariableTemplateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
