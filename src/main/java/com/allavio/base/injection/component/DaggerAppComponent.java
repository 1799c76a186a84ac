/*
 * Implements AppComponent around a single AppModule, which must be set on the Builder before
 * build(). getContext asks the module for its context on each call and throws if the module
 * returns null.
 */
package com.allavio.base.injection.component;

import android.content.Context;

import com.allavio.base.injection.module.AppModule;
import com.allavio.base.injection.module.AppModule_ProvidesContextFactory;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getContext() {
    return AppModule_ProvidesContextFactory.provideContext(appModule);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    /**
     * Throws when appModule was never set; the setter itself already rejects a null argument.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
