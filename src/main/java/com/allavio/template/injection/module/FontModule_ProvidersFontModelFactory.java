/*
 * Factory that obtains the font model from FontModule on each request and rejects a null result
 * through its static helper.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IFontModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FontModule_ProvidersFontModelFactory implements Factory<IFontModel> {
  private final FontModule module;

  public FontModule_ProvidersFontModelFactory(FontModule module) {
    this.module = module;
  }

  @Override
  public IFontModel get() {
    // Not cached: every get yields a new FontModel, since the module creates one per call.
    return providersFontModel(module);
  }

  public static FontModule_ProvidersFontModelFactory create(FontModule module) {
    return new FontModule_ProvidersFontModelFactory(module);
  }

  public static IFontModel providersFontModel(FontModule instance) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providersFontModel());
  }
}
