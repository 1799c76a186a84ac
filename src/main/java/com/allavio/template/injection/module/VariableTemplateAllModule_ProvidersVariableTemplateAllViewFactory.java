/*
 * Produces the IVariableTemplateAllView held by a VariableTemplateAllModule, either through get()
 * on a factory made by create() or through the static provideView helper, which both end in the
 * module's provideView.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IVariableTemplateAllView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariableTemplateAllModule_ProvidersVariableTemplateAllViewFactory implements Factory<IVariableTemplateAllView> {
  private final VariableTemplateAllModule module;

  public VariableTemplateAllModule_ProvidersVariableTemplateAllViewFactory(
      VariableTemplateAllModule module) {
    this.module = module;
  }

  @Override
  public IVariableTemplateAllView get() {
    // The module returns its stored field, so repeated calls over one module give the same view
    // object.
    return provideView(module);
  }

  public static VariableTemplateAllModule_ProvidersVariableTemplateAllViewFactory create(
      VariableTemplateAllModule module) {
    return new VariableTemplateAllModule_ProvidersVariableTemplateAllViewFactory(module);
  }

  public static IVariableTemplateAllView provideView(VariableTemplateAllModule instance) {
    // If the module was constructed with a null view, every call throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
