/*
 * Dagger Factory for the ITemplateModel binding of TemplateOpenModule. get() reaches the module
 * through the static providersTemplateModel, which rejects a null result. The factory caches
 * nothing, so each get() calls the module, which makes a new TemplateModel, and two calls give two
 * distinct objects.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.ITemplateModel;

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
public final class TemplateOpenModule_ProvidersTemplateModelFactory implements Factory<ITemplateModel> {
  private final TemplateOpenModule module;

  public TemplateOpenModule_ProvidersTemplateModelFactory(TemplateOpenModule module) {
    this.module = module;
  }

  @Override
  public ITemplateModel get() {
    return providersTemplateModel(module);
  }

  public static TemplateOpenModule_ProvidersTemplateModelFactory create(TemplateOpenModule module) {
    return new TemplateOpenModule_ProvidersTemplateModelFactory(module);
  }

  public static ITemplateModel providersTemplateModel(TemplateOpenModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateModel());
  }
}
