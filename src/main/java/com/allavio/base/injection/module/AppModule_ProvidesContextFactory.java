/*
 * Factory for the Context binding of AppModule; the static provideContext calls the module and
 * throws if it returns null.
 */
package com.allavio.base.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private AppModule appModule;

  public AppModule_ProvidesContextFactory() {
  }

  public AppModule_ProvidesContextFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  /**
   * DaggerAppComponent.getContext calls this directly, so the same null check applies there too.
   */
  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(appModule);
  }
}
