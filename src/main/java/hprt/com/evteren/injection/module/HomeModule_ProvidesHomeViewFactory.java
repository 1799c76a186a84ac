/*
 * Adapts HomeModule.providesHomeView to a Factory: get() forwards to the static method, which
 * returns the module's stored view and throws if that view is null. It caches nothing, so every
 * call reads the module again.
 */
package hprt.com.evteren.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hprt.com.evteren.presenter.view.IHomeView;

public final class HomeModule_ProvidesHomeViewFactory implements Factory<IHomeView> {
  private final HomeModule module;

  public HomeModule_ProvidesHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public IHomeView get() {
    return providesHomeView(module);
  }

  public static HomeModule_ProvidesHomeViewFactory create(HomeModule module) {
    return new HomeModule_ProvidesHomeViewFactory(module);
  }

  public static IHomeView providesHomeView(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeView());
  }
}
