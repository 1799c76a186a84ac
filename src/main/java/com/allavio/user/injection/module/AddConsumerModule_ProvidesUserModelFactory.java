package com.allavio.user.injection.module;

import com.allavio.user.model.IUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddConsumerModule_ProvidesUserModelFactory implements Factory<IUserModel> {
  private final AddConsumerModule module;

  public AddConsumerModule_ProvidesUserModelFactory(AddConsumerModule module) {
    this.module = module;
  }

  public static AddConsumerModule_ProvidesUserModelFactory create(AddConsumerModule module) {
    return new AddConsumerModule_ProvidesUserModelFactory(module);
  }

  /**
   * Each call runs provideUserModel again, which constructs a new UserModel, so two get calls on
   * this factory return two distinct objects.
   */
  public static IUserModel proxyProvideUserModel(AddConsumerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUserModel get() {
    return proxyProvideUserModel(module);
  }
}
