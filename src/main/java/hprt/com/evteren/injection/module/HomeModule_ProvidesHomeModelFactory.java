/*
 * Adapts HomeModule.providesHomeModel to a Factory: get() forwards to the static method, which
 * calls the module and throws if it returns null. It does no caching itself, so each get() yields
 * a new HomeModel.
 */
package hprt.com.evteren.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hprt.com.evteren.model.IHomeModel;

public final class HomeModule_ProvidesHomeModelFactory implements Factory<IHomeModel> {
  private final HomeModule module;

  public HomeModule_ProvidesHomeModelFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public IHomeModel get() {
    return providesHomeModel(module);
  }

  public static HomeModule_ProvidesHomeModelFactory create(HomeModule module) {
    return new HomeModule_ProvidesHomeModelFactory(module);
  }

  public static IHomeModel providesHomeModel(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeModel());
  }
}
