/*
 * Produces the IVariableTemplatePublicView stored in a VariableTemplatePublicModule, through get()
 * or the static provideView helper; create() returns the factory that
 * DaggerVariableTemplatePublicComponent wraps in DoubleCheck for the presenter.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IVariableTemplatePublicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariableTemplatePublicModule_ProvidersVariableTemplatePublicViewFactory implements Factory<IVariableTemplatePublicView> {
  private final VariableTemplatePublicModule module;

  public VariableTemplatePublicModule_ProvidersVariableTemplatePublicViewFactory(
      VariableTemplatePublicModule module) {
    this.module = module;
  }

  @Override
  public IVariableTemplatePublicView get() {
    // The module returns its stored field, so every get() over the same module yields the same
    // view, with or without DoubleCheck.
    return provideView(module);
  }

  public static VariableTemplatePublicModule_ProvidersVariableTemplatePublicViewFactory create(
      VariableTemplatePublicModule module) {
    return new VariableTemplatePublicModule_ProvidersVariableTemplatePublicViewFactory(module);
  }

  public static IVariableTemplatePublicView provideView(VariableTemplatePublicModule instance) {
    // A module built with a null view throws NullPointerException with this message the first time
    // a presenter is injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
