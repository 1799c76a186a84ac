/*
 * Factory that returns the LifecycleProvider held by LifeRecycleModule and throws
 * NullPointerException when the module holds null. DaggerActivityComponent builds its lifecycle
 * provider from create(), and the RxHandler factory later pulls from it. get() passes through the
 * static provideLifecycleProvider, so that null check applies on every request.
 */
package com.allavio.base.injection.module;

import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeRecycleModule_ProvidesLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final LifeRecycleModule lifeRecycleModule;

  public LifeRecycleModule_ProvidesLifecycleProviderFactory(LifeRecycleModule lifeRecycleModuleParam) {
    this.lifeRecycleModule = lifeRecycleModuleParam;
  }

  public static LifecycleProvider provideLifecycleProvider(LifeRecycleModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleProvider get() {
    return provideLifecycleProvider(lifeRecycleModule);
  }

  public static LifeRecycleModule_ProvidesLifecycleProviderFactory create(LifeRecycleModule lifeRecycleModuleParam) {
    return new LifeRecycleModule_ProvidesLifecycleProviderFactory(lifeRecycleModuleParam);
  }
}
