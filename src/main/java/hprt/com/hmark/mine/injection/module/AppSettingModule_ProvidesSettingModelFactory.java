/*
 * Supplies the ISettingModel built by AppSettingModule. Both get and the static
 * providesSettingModel call the provider method on the module instance held since construction.
 */
package hprt.com.hmark.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hprt.com.hmark.mine.model.ISettingModel;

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
    // checkNotNullFromProvides throws a NullPointerException if the module's provider method
    // returns null instead of a model.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingModel());
  }
}
