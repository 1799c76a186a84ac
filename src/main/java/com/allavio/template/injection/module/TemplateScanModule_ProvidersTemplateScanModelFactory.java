/*
 * Produces an ITemplateScanModel by calling provideModel on the TemplateScanModule it holds,
 * either through the instance get() or the static helper; create() builds one factory bound to a
 * module.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.ITemplateScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateScanModule_ProvidersTemplateScanModelFactory implements Factory<ITemplateScanModel> {
  private final TemplateScanModule module;

  public TemplateScanModule_ProvidersTemplateScanModelFactory(TemplateScanModule module) {
    this.module = module;
  }

  @Override
  public ITemplateScanModel get() {
    // Each get() asks the module again, so without a caching wrapper every call yields a separate
    // TemplateScanModel.
    return provideModel(module);
  }

  public static TemplateScanModule_ProvidersTemplateScanModelFactory create(
      TemplateScanModule module) {
    return new TemplateScanModule_ProvidersTemplateScanModelFactory(module);
  }

  public static ITemplateScanModel provideModel(TemplateScanModule instance) {
    // A null from the module throws NullPointerException with this message, so a null never
    // reaches a consumer.
    return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
