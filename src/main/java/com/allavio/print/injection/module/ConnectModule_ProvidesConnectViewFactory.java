/*
 * Adapts ConnectModule's view provider to Dagger's Factory interface, returning the stored
 * IConnectView through a null check.
 */
package com.allavio.print.injection.module;

import com.allavio.print.presenter.view.IConnectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectModule_ProvidesConnectViewFactory implements Factory<IConnectView> {
  private final ConnectModule module;

  public ConnectModule_ProvidesConnectViewFactory(ConnectModule module) {
    this.module = module;
  }

  @Override
  public IConnectView get() {
    return providesConnectView(module);
  }

  public static ConnectModule_ProvidesConnectViewFactory create(ConnectModule module) {
    return new ConnectModule_ProvidesConnectViewFactory(module);
  }

  public static IConnectView providesConnectView(ConnectModule instance) {
    // A null view given to ConnectModule's constructor surfaces here as a NullPointerException,
    // not at construction.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectView());
  }
}
