/*
 * Supplies the IAppSettingView bound by AppSettingModule. Both get and the static
 * providesAppSettingView call the provider method on the module instance held since construction.
 */
package hprt.com.hmark.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hprt.com.hmark.mine.view.IAppSettingView;

public final class AppSettingModule_ProvidesAppSettingViewFactory implements Factory<IAppSettingView> {
  private final AppSettingModule module;

  public AppSettingModule_ProvidesAppSettingViewFactory(AppSettingModule module) {
    this.module = module;
  }

  @Override
  public IAppSettingView get() {
    return providesAppSettingView(module);
  }

  public static AppSettingModule_ProvidesAppSettingViewFactory create(AppSettingModule module) {
    return new AppSettingModule_ProvidesAppSettingViewFactory(module);
  }

  public static IAppSettingView providesAppSettingView(AppSettingModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // module built with a null view fails at this call.
    return Preconditions.checkNotNullFromProvides(instance.providesAppSettingView());
  }
}
