/*
 * Dagger Factory for UploadModule's ITemplateModel binding. get() delegates to the static
 * providersTemplateModel, which calls the module and fails with NullPointerException on a null
 * result. No caching happens here, so each get() yields a new TemplateModel from the module.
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
public final class UploadModule_ProvidersTemplateModelFactory implements Factory<ITemplateModel> {
  private final UploadModule module;

  public UploadModule_ProvidersTemplateModelFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public ITemplateModel get() {
    return providersTemplateModel(module);
  }

  public static UploadModule_ProvidersTemplateModelFactory create(UploadModule module) {
    return new UploadModule_ProvidersTemplateModelFactory(module);
  }

  public static ITemplateModel providersTemplateModel(UploadModule instance) {
    // The null check runs on every call, not once per factory.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateModel());
  }
}
