package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.IAppSettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingModule_ProvidesAppSettingViewFactory implements Factory<IAppSettingView> {
  private final AppSettingModule module;

  public AppSettingModule_ProvidesAppSettingViewFactory(AppSettingModule module) {
    this.module = module;
  }

  /**
   * Static equivalent of the constructor, usable where a factory instance is needed.
   */
  public static AppSettingModule_ProvidesAppSettingViewFactory create(AppSettingModule module) {
    return new AppSettingModule_ProvidesAppSettingViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module holds a null view, since
   * provideAppSettingView returns its field untouched.
   */
  public static IAppSettingView proxyProvideAppSettingView(AppSettingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAppSettingView get() {
    return proxyProvideAppSettingView(module);
  }
}
