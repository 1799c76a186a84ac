package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.ILoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidesLoginViewFactory implements Factory<ILoginView> {
  private final LoginModule module;

  public LoginModule_ProvidesLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * Static form of the constructor, used where a factory is wanted.
   */
  public static LoginModule_ProvidesLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvidesLoginViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException with the message given,
   * because provideLoginView returns its field unchanged.
   */
  public static ILoginView proxyProvideLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ILoginView get() {
    return proxyProvideLoginView(module);
  }
}
