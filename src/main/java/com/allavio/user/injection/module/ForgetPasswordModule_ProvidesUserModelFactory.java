package com.allavio.user.injection.module;

import com.allavio.user.model.IUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvidesUserModelFactory implements Factory<IUserModel> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvidesUserModelFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  public static ForgetPasswordModule_ProvidesUserModelFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvidesUserModelFactory(module);
  }

  /**
   * provideUserModel constructs a new UserModel each time, so every call here, and each get,
   * yields a separate instance.
   */
  public static IUserModel proxyProvideUserModel(ForgetPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUserModel get() {
    return proxyProvideUserModel(module);
  }
}
