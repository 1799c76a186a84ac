/*
 * Creates RxHandler instances for injection: the factory holds the module and a Provider for the
 * LifecycleProvider dependency, and resolves that dependency only when get() runs.
 */
package com.allavio.print.injection.module;

import com.allavio.base.rx.RxHandler;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxHandlerModule_ProvidesRxHandlerFactory implements Factory<RxHandler> {
  private final RxHandlerModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  public RxHandlerModule_ProvidesRxHandlerFactory(RxHandlerModule module,
      Provider<LifecycleProvider> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RxHandler get() {
    // Each call fetches the dependency and builds a new RxHandler through the module; the static
    // method below rejects a null result.
    return providesRxHandler(module, lifecycleProvider.get());
  }

  public static RxHandlerModule_ProvidesRxHandlerFactory create(RxHandlerModule module,
      Provider<LifecycleProvider> lifecycleProvider) {
    return new RxHandlerModule_ProvidesRxHandlerFactory(module, lifecycleProvider);
  }

  public static RxHandler providesRxHandler(RxHandlerModule instance,
      LifecycleProvider lifecycleProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesRxHandler(lifecycleProvider));
  }
}
