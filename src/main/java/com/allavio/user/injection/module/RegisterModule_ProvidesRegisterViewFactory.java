package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.IRegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvidesRegisterViewFactory implements Factory<IRegisterView> {
  private final RegisterModule module;

  public RegisterModule_ProvidesRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  /**
   * Static alternative to the constructor with the same result.
   */
  public static RegisterModule_ProvidesRegisterViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvidesRegisterViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException with the message given,
   * since provideRegisterView returns its field unchanged.
   */
  public static IRegisterView proxyProvideRegisterView(RegisterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IRegisterView get() {
    return proxyProvideRegisterView(module);
  }
}
