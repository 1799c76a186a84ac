/*
 * Factory that returns the agency view held by TemplateAgencyModule, checking through a static
 * helper that the value is not null before a component injects it.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.ITemplateAgencyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateAgencyModule_ProvidersTemplateAgencyViewFactory implements Factory<ITemplateAgencyView> {
  private final TemplateAgencyModule module;

  public TemplateAgencyModule_ProvidersTemplateAgencyViewFactory(TemplateAgencyModule module) {
    this.module = module;
  }

  @Override
  public ITemplateAgencyView get() {
    // Every call yields the same object, as the module just returns its field.
    return providersTemplateAgencyView(module);
  }

  public static TemplateAgencyModule_ProvidersTemplateAgencyViewFactory create(
      TemplateAgencyModule module) {
    return new TemplateAgencyModule_ProvidersTemplateAgencyViewFactory(module);
  }

  public static ITemplateAgencyView providersTemplateAgencyView(TemplateAgencyModule instance) {
    // Throws NullPointerException if TemplateAgencyModule was constructed with null, failing at
    // injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.providersTemplateAgencyView());
  }
}
