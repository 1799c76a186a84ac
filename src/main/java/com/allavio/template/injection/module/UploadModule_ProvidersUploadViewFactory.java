/*
 * Dagger Factory for the ITemplateUploadView binding of UploadModule. get() calls the static
 * providersUploadView, which returns the module's stored view after a null check, so every call
 * gives the view passed to the UploadModule constructor.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.ITemplateUploadView;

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
public final class UploadModule_ProvidersUploadViewFactory implements Factory<ITemplateUploadView> {
  private final UploadModule module;

  public UploadModule_ProvidersUploadViewFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public ITemplateUploadView get() {
    return providersUploadView(module);
  }

  public static UploadModule_ProvidersUploadViewFactory create(UploadModule module) {
    return new UploadModule_ProvidersUploadViewFactory(module);
  }

  public static ITemplateUploadView providersUploadView(UploadModule instance) {
    // A null view given to UploadModule fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providersUploadView());
  }
}
