package com.allavio.user.injection.module;

import com.allavio.user.model.ISettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingModule_ProvidesSettingModelFactory implements Factory<ISettingModel> {
  private final AppSettingModule module;

  public AppSettingModule_ProvidesSettingModelFactory(AppSettingModule module) {
    this.module = module;
  }

  public static AppSettingModule_ProvidesSettingModelFactory create(AppSettingModule module) {
    return new AppSettingModule_ProvidesSettingModelFactory(module);
  }

  /**
   * provideSettingModel builds a new SettingModel on every call, so each get call on this factory
   * yields a fresh instance.
   */
  public static ISettingModel proxyProvideSettingModel(AppSettingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettingModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ISettingModel get() {
    return proxyProvideSettingModel(module);
  }
}
