/*
 * Factory that returns the consumer view stored in TemplateCloudModule, sending each request
 * through a static helper that rejects null.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.ITemplateConsumerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateCloudModule_ProvidersTemplateConsumerViewFactory implements Factory<ITemplateConsumerView> {
  private final TemplateCloudModule module;

  public TemplateCloudModule_ProvidersTemplateConsumerViewFactory(TemplateCloudModule module) {
    this.module = module;
  }

  @Override
  public ITemplateConsumerView get() {
    // Returns the same object on every call, the module handing back its constructor argument.
    return providersTemplateConsumerView(module);
  }

  public static TemplateCloudModule_ProvidersTemplateConsumerViewFactory create(
      TemplateCloudModule module) {
    return new TemplateCloudModule_ProvidersTemplateConsumerViewFactory(module);
  }

  public static ITemplateConsumerView providersTemplateConsumerView(TemplateCloudModule instance) {
    // If TemplateCloudModule was given a null view this throws NullPointerException, so the
    // problem shows during injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateConsumerView());
  }
}
