/*
 * Builds AppComponent from an AppModule. The builder must be given the module, and context() asks
 * that module's provider for the Context on every call, without caching.
 */
package com.allavio.print.injection.component;

import android.content.Context;

import com.allavio.print.injection.module.AppModule;
import com.allavio.print.injection.module.AppModule_ProvidesContextFactory;

import dagger.internal.Preconditions;

/**
 * Dagger component for AppComponent: hands out the application context of its AppModule.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context context() {
    return AppModule_ProvidesContextFactory.providesContext(appModule);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here, at the setter, not at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule() was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
