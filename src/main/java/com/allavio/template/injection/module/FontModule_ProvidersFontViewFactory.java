/*
 * Factory that returns the font view held by FontModule, passing it through a static null check
 * before handing it out.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IFontView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FontModule_ProvidersFontViewFactory implements Factory<IFontView> {
  private final FontModule module;

  public FontModule_ProvidersFontViewFactory(FontModule module) {
    this.module = module;
  }

  @Override
  public IFontView get() {
    // Returns the same view on each call, the module simply returning its stored field.
    return providersFontView(module);
  }

  public static FontModule_ProvidersFontViewFactory create(FontModule module) {
    return new FontModule_ProvidersFontViewFactory(module);
  }

  public static IFontView providersFontView(FontModule instance) {
    // A null view given to FontModule fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providersFontView());
  }
}
