/*
 * Resolves the LifecycleProvider binding by asking the stored LifeRecycleModule each time get() is
 * called.
 */
package com.allavio.print.injection.module;

import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeRecycleModule_ProvidesLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final LifeRecycleModule module;

  public LifeRecycleModule_ProvidesLifecycleProviderFactory(LifeRecycleModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return providesLifecycleProvider(module);
  }

  public static LifeRecycleModule_ProvidesLifecycleProviderFactory create(LifeRecycleModule module) {
    return new LifeRecycleModule_ProvidesLifecycleProviderFactory(module);
  }

  public static LifecycleProvider providesLifecycleProvider(LifeRecycleModule instance) {
    // Passes the module's stored provider through unchanged but throws if it is null, so a module
    // constructed with null fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesLifecycleProvider());
  }
}
