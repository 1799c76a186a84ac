/*
 * Wraps HomeModule.providesHomeModel as a provider. get delegates to the static method, which
 * calls the module and throws on a null result, so callers never receive null.
 */
package evteren.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evteren.model.IHomeModel;

public final class HomeModule_ProvidesHomeModelFactory implements Factory<IHomeModel> {
  private final HomeModule module;

  public HomeModule_ProvidesHomeModelFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public IHomeModel get() {
    return providesHomeModel(module);
  }

  /**
   * Only stores the module; no model is created until get is called.
   */
  public static HomeModule_ProvidesHomeModelFactory create(HomeModule module) {
    return new HomeModule_ProvidesHomeModelFactory(module);
  }

  public static IHomeModel providesHomeModel(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeModel());
  }
}
