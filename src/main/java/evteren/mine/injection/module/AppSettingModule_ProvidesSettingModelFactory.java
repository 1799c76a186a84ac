/*
 * Factory that supplies ISettingModel from an AppSettingModule. get delegates to the static
 * providesSettingModel, which asks the module and throws if it returns null.
 */
package evteren.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evteren.mine.model.ISettingModel;

public final class AppSettingModule_ProvidesSettingModelFactory implements Factory<ISettingModel> {
  private final AppSettingModule module;

  public AppSettingModule_ProvidesSettingModelFactory(AppSettingModule module) {
    this.module = module;
  }

  @Override
  public ISettingModel get() {
    return providesSettingModel(module);
  }

  public static AppSettingModule_ProvidesSettingModelFactory create(AppSettingModule module) {
    return new AppSettingModule_ProvidesSettingModelFactory(module);
  }

  public static ISettingModel providesSettingModel(AppSettingModule instance) {
    // Each call asks the module again, which builds a new SettingModel, so reuse across requests
    // relies on a caching wrapper around this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingModel());
  }
}
