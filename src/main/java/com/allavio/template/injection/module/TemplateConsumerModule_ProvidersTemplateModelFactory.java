/*
 * Dagger Factory for the ITemplateModel binding of TemplateConsumerModule. get() passes the held
 * module to the static providersTemplateModel, which calls the module method and checks its
 * result, so instance and static callers share one path; create builds the factory.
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
public final class TemplateConsumerModule_ProvidersTemplateModelFactory implements Factory<ITemplateModel> {
  private final TemplateConsumerModule module;

  public TemplateConsumerModule_ProvidersTemplateModelFactory(TemplateConsumerModule module) {
    this.module = module;
  }

  @Override
  public ITemplateModel get() {
    return providersTemplateModel(module);
  }

  public static TemplateConsumerModule_ProvidersTemplateModelFactory create(
      TemplateConsumerModule module) {
    return new TemplateConsumerModule_ProvidersTemplateModelFactory(module);
  }

  public static ITemplateModel providersTemplateModel(TemplateConsumerModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // model fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateModel());
  }
}
