/*
 * Factory for RxHandler that combines an RxHandlerModule with a provider of LifecycleProvider.
 * Each get() first pulls a LifecycleProvider from that provider, then asks the module for an
 * RxHandler, and throws NullPointerException if the module returns null. DaggerActivityComponent
 * creates this factory with its lifecycle provider, so that provider must exist before this
 * factory is built.
 */
package com.allavio.base.injection.module;

import com.allavio.base.rx.RxHandler;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxHandlerModule_ProvidesRxHandlerFactory implements Factory<RxHandler> {
  private final RxHandlerModule rxHandlerModule;

  /**
   * Read on each get(), not at construction.
   */
  private final Provider<LifecycleProvider> lifecycleProviderProvider;

  public RxHandlerModule_ProvidesRxHandlerFactory(RxHandlerModule rxHandlerModuleParam,
      Provider<LifecycleProvider> lifecycleProviderProvider) {
    this.rxHandlerModule = rxHandlerModuleParam;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
  }

  public static RxHandler provideRxHandler(RxHandlerModule instance,
      LifecycleProvider lifecycleProvider) {
    return Preconditions.checkNotNull(instance.provideRxHandler(lifecycleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxHandler get() {
    return provideRxHandler(rxHandlerModule, lifecycleProviderProvider.get());
  }

  public static RxHandlerModule_ProvidesRxHandlerFactory create(RxHandlerModule rxHandlerModuleParam,
      Provider<LifecycleProvider> lifecycleProviderProvider) {
    return new RxHandlerModule_ProvidesRxHandlerFactory(rxHandlerModuleParam, lifecycleProviderProvider);
  }
}
