/*
 * Produces the IVariableTemplateManagerView stored in a VariableTemplateManagerModule, through
 * get() on a factory from create() or the static provideView helper; both routes end in the
 * module's provideView.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IVariableTemplateManagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariableTemplateManagerModule_ProvidersVariableTemplateManagerViewFactory implements Factory<IVariableTemplateManagerView> {
  private final VariableTemplateManagerModule module;

  public VariableTemplateManagerModule_ProvidersVariableTemplateManagerViewFactory(
      VariableTemplateManagerModule module) {
    this.module = module;
  }

  @Override
  public IVariableTemplateManagerView get() {
    // The module returns its stored field, so every call over the same module gives the same view.
    return provideView(module);
  }

  public static VariableTemplateManagerModule_ProvidersVariableTemplateManagerViewFactory create(
      VariableTemplateManagerModule module) {
    return new VariableTemplateManagerModule_ProvidersVariableTemplateManagerViewFactory(module);
  }

  public static IVariableTemplateManagerView provideView(VariableTemplateManagerModule instance) {
    // A null view in the module throws NullPointerException with this message on every request
    // instead of being handed on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
