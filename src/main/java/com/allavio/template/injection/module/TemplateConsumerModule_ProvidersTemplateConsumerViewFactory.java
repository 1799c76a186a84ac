/*
 * Factory that returns the consumer view held by TemplateConsumerModule, routing each request
 * through a static helper that throws on null before the component injects it.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.ITemplateConsumerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateConsumerModule_ProvidersTemplateConsumerViewFactory implements Factory<ITemplateConsumerView> {
  private final TemplateConsumerModule module;

  public TemplateConsumerModule_ProvidersTemplateConsumerViewFactory(TemplateConsumerModule module) {
    this.module = module;
  }

  @Override
  public ITemplateConsumerView get() {
    // Each call returns the same object, since the module only returns its stored field.
    return providersTemplateConsumerView(module);
  }

  public static TemplateConsumerModule_ProvidersTemplateConsumerViewFactory create(
      TemplateConsumerModule module) {
    return new TemplateConsumerModule_ProvidersTemplateConsumerViewFactory(module);
  }

  public static ITemplateConsumerView providersTemplateConsumerView(TemplateConsumerModule instance) {
    // A null view handed to TemplateConsumerModule ends here as NullPointerException rather than
    // as a later failure at first use.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateConsumerView());
  }
}
