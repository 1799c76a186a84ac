package com.allavio.user.injection.module;

import com.allavio.user.model.IUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidesUserModelFactory implements Factory<IUserModel> {
  private final LoginModule module;

  public LoginModule_ProvidesUserModelFactory(LoginModule module) {
    this.module = module;
  }

  public static LoginModule_ProvidesUserModelFactory create(LoginModule module) {
    return new LoginModule_ProvidesUserModelFactory(module);
  }

  /**
   * provideUserModel creates a new UserModel per call, so each get call on this factory yields a
   * distinct object.
   */
  public static IUserModel proxyProvideUserModel(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUserModel get() {
    return proxyProvideUserModel(module);
  }
}
