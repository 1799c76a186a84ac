/*
 * Factory that supplies IAppSettingView from an AppSettingModule. get delegates to the static
 * providesAppSettingView, which asks the module and throws if the result is null.
 */
package evteren.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evteren.mine.view.IAppSettingView;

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
    // The view is whatever was passed to the module's constructor, so a module built with null
    // fails here on the first request, not when the module is made.
    return Preconditions.checkNotNullFromProvides(instance.providesAppSettingView());
  }
}
