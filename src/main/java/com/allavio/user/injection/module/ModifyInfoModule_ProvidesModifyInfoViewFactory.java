package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.IModifyInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyInfoModule_ProvidesModifyInfoViewFactory implements Factory<IModifyInfoView> {
  private final ModifyInfoModule module;

  public ModifyInfoModule_ProvidesModifyInfoViewFactory(ModifyInfoModule module) {
    this.module = module;
  }

  /**
   * Static creation method matching the constructor.
   */
  public static ModifyInfoModule_ProvidesModifyInfoViewFactory create(ModifyInfoModule module) {
    return new ModifyInfoModule_ProvidesModifyInfoViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module was constructed with a null
   * view, because provideModifyInfoView returns that field directly.
   */
  public static IModifyInfoView proxyProvideModifyInfoView(ModifyInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideModifyInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IModifyInfoView get() {
    return proxyProvideModifyInfoView(module);
  }
}
