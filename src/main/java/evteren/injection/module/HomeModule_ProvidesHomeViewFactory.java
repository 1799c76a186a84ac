/*
 * Wraps HomeModule.providesHomeView as a provider. Each get returns the view held by the module; a
 * null view is rejected by throwing rather than being handed to callers.
 */
package evteren.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evteren.presenter.view.IHomeView;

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
