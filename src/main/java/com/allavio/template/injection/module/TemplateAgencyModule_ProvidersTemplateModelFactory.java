/*
 * Factory that asks TemplateAgencyModule for a template model on each request and fails on a null
 * result; create and the static helper offer two entry points.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.ITemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateAgencyModule_ProvidersTemplateModelFactory implements Factory<ITemplateModel> {
  private final TemplateAgencyModule module;

  public TemplateAgencyModule_ProvidersTemplateModelFactory(TemplateAgencyModule module) {
    this.module = module;
  }

  @Override
  public ITemplateModel get() {
    // Two get calls give two distinct TemplateModel objects, since the module constructs one per
    // call.
    return providersTemplateModel(module);
  }

  public static TemplateAgencyModule_ProvidersTemplateModelFactory create(
      TemplateAgencyModule module) {
    return new TemplateAgencyModule_ProvidersTemplateModelFactory(module);
  }

  public static ITemplateModel providersTemplateModel(TemplateAgencyModule instance) {
    // Surfaces a null as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateModel());
  }
}
