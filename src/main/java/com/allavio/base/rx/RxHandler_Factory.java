/*
 * Dagger factory for RxHandler. get() pulls a LifecycleProvider from its provider and builds a new
 * RxHandler on every call, newInstance builds one directly from a given LifecycleProvider, and
 * create wraps a provider into a factory.
 */
package com.allavio.base.rx;

import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxHandler_Factory implements Factory<RxHandler> {
  private final Provider<LifecycleProvider> lifecycleProvider;

  public RxHandler_Factory(Provider<LifecycleProvider> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RxHandler get() {
    return newInstance(lifecycleProvider.get());
  }

  public static RxHandler_Factory create(Provider<LifecycleProvider> lifecycleProvider) {
    return new RxHandler_Factory(lifecycleProvider);
  }

  public static RxHandler newInstance(LifecycleProvider lifecycleProvider) {
    return new RxHandler(lifecycleProvider);
  }
}
