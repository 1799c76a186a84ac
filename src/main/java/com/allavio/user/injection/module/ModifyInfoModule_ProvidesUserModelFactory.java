package com.allavio.user.injection.module;

import com.allavio.user.model.IUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyInfoModule_ProvidesUserModelFactory implements Factory<IUserModel> {
  private final ModifyInfoModule module;

  public ModifyInfoModule_ProvidesUserModelFactory(ModifyInfoModule module) {
    this.module = module;
  }

  public static ModifyInfoModule_ProvidesUserModelFactory create(ModifyInfoModule module) {
    return new ModifyInfoModule_ProvidesUserModelFactory(module);
  }

  /**
   * provideUserModel builds a new UserModel on every call, so each proxy call and each get returns
   * a separate object.
   */
  public static IUserModel proxyProvideUserModel(ModifyInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUserModel get() {
    return proxyProvideUserModel(module);
  }
}
