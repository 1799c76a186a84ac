package com.allavio.user.injection.module;

import com.allavio.user.model.ISettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvidesSettingModelFactory implements Factory<ISettingModel> {
  private final MeModule module;

  public MeModule_ProvidesSettingModelFactory(MeModule module) {
    this.module = module;
  }

  public static MeModule_ProvidesSettingModelFactory create(MeModule module) {
    return new MeModule_ProvidesSettingModelFactory(module);
  }

  /**
   * provideSettingModel builds a new SettingModel each time, so two get calls here give two
   * distinct instances.
   */
  public static ISettingModel proxyProvideSettingModel(MeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettingModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ISettingModel get() {
    return proxyProvideSettingModel(module);
  }
}
