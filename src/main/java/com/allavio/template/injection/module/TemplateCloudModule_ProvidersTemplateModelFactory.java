/*
 * Factory that requests a template model from TemplateCloudModule each time and refuses a null
 * return through its static helper.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.ITemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateCloudModule_ProvidersTemplateModelFactory implements Factory<ITemplateModel> {
  private final TemplateCloudModule module;

  public TemplateCloudModule_ProvidersTemplateModelFactory(TemplateCloudModule module) {
    this.module = module;
  }

  @Override
  public ITemplateModel get() {
    // Not cached: every get yields a new TemplateModel, so one instance per component depends on
    // the scope.
    return providersTemplateModel(module);
  }

  public static TemplateCloudModule_ProvidersTemplateModelFactory create(TemplateCloudModule module) {
    return new TemplateCloudModule_ProvidersTemplateModelFactory(module);
  }

  public static ITemplateModel providersTemplateModel(TemplateCloudModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateModel());
  }
}
