/*
 * Produces an ITemplateScanView by delegating to TemplateScanModule.provideView on the held
 * module, through either get() or the static helper; create() binds a new factory to one module.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.ITemplateScanView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateScanModule_ProvidersTemplateScanViewFactory implements Factory<ITemplateScanView> {
  private final TemplateScanModule module;

  public TemplateScanModule_ProvidersTemplateScanViewFactory(TemplateScanModule module) {
    this.module = module;
  }

  @Override
  public ITemplateScanView get() {
    // The module returns its stored field, so every get() on a factory over the same module yields
    // the same view object.
    return provideView(module);
  }

  public static TemplateScanModule_ProvidersTemplateScanViewFactory create(TemplateScanModule module) {
    return new TemplateScanModule_ProvidersTemplateScanViewFactory(module);
  }

  public static ITemplateScanView provideView(TemplateScanModule instance) {
    // A null view stored in the module throws NullPointerException with this message on every
    // get() instead of being handed out.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
