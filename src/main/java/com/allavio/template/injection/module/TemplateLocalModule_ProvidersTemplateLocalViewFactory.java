/*
 * Turns a TemplateLocalModule into a Factory for the local-template view. get() runs through a
 * static helper that asks the module and rejects null.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.ITemplateLocalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateLocalModule_ProvidersTemplateLocalViewFactory implements Factory<ITemplateLocalView> {
  private final TemplateLocalModule module;

  public TemplateLocalModule_ProvidersTemplateLocalViewFactory(TemplateLocalModule module) {
    this.module = module;
  }

  @Override
  public ITemplateLocalView get() {
    return providersTemplateLocalView(module);
  }

  public static TemplateLocalModule_ProvidersTemplateLocalViewFactory create(
      TemplateLocalModule module) {
    return new TemplateLocalModule_ProvidersTemplateLocalViewFactory(module);
  }

  /**
   * Static, so a module can be queried without building a factory; a null view given to the module
   * surfaces here as a NullPointerException.
   */
  public static ITemplateLocalView providersTemplateLocalView(TemplateLocalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateLocalView());
  }
}
