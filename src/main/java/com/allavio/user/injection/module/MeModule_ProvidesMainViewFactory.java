package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.IMeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvidesMainViewFactory implements Factory<IMeView> {
  private final MeModule module;

  public MeModule_ProvidesMainViewFactory(MeModule module) {
    this.module = module;
  }

  /**
   * Static equivalent of calling the constructor.
   */
  public static MeModule_ProvidesMainViewFactory create(MeModule module) {
    return new MeModule_ProvidesMainViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module holds a null view, since
   * provideMainView returns the field as is.
   */
  public static IMeView proxyProvideMainView(MeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IMeView get() {
    return proxyProvideMainView(module);
  }
}
