/*
 * Turns a TemplateLocalModule into a Factory for ITemplateModel, forwarding each get() to a static
 * helper that asks the module and checks for null.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.ITemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateLocalModule_ProvidersTemplateModelFactory implements Factory<ITemplateModel> {
  private final TemplateLocalModule module;

  public TemplateLocalModule_ProvidersTemplateModelFactory(TemplateLocalModule module) {
    this.module = module;
  }

  @Override
  public ITemplateModel get() {
    return providersTemplateModel(module);
  }

  public static TemplateLocalModule_ProvidersTemplateModelFactory create(
      TemplateLocalModule module) {
    return new TemplateLocalModule_ProvidersTemplateModelFactory(module);
  }

  /**
   * Each call reaches the module's provider, which builds a new TemplateModel; a null return
   * throws NullPointerException.
   */
  public static ITemplateModel providersTemplateModel(TemplateLocalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateModel());
  }
}
