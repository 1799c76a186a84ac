package com.allavio.user.injection.module;

import com.allavio.user.model.IUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvidesUserModelFactory implements Factory<IUserModel> {
  private final RegisterModule module;

  public RegisterModule_ProvidesUserModelFactory(RegisterModule module) {
    this.module = module;
  }

  public static RegisterModule_ProvidesUserModelFactory create(RegisterModule module) {
    return new RegisterModule_ProvidesUserModelFactory(module);
  }

  /**
   * provideUserModel constructs a new UserModel per call, so repeated get calls here return
   * different instances.
   */
  public static IUserModel proxyProvideUserModel(RegisterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUserModel get() {
    return proxyProvideUserModel(module);
  }
}
