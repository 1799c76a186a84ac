/*
 * Dagger Factory for the ITemplateOpenView binding of TemplateOpenModule. get() calls the static
 * providersTemplateNetView, which returns the view stored in the module and checks it for null.
 * Unlike the model factory, repeated calls return the same view object, since the module only
 * hands back its field.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.ITemplateOpenView;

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
public final class TemplateOpenModule_ProvidersTemplateNetViewFactory implements Factory<ITemplateOpenView> {
  // The module whose stored view each get() returns.
  private final TemplateOpenModule module;

  public TemplateOpenModule_ProvidersTemplateNetViewFactory(TemplateOpenModule module) {
    this.module = module;
  }

  @Override
  public ITemplateOpenView get() {
    return providersTemplateNetView(module);
  }

  public static TemplateOpenModule_ProvidersTemplateNetViewFactory create(TemplateOpenModule module) {
    return new TemplateOpenModule_ProvidersTemplateNetViewFactory(module);
  }

  public static ITemplateOpenView providersTemplateNetView(TemplateOpenModule instance) {
    // A view passed as null to the TemplateOpenModule constructor surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateNetView());
  }
}
