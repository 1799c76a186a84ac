/*
 * Injects fields into an existing HomePresenter: the view, application context, attached activity
 * and rx handler go to the base presenter. The home model goes to the presenter's own field. The
 * same steps run inside HomePresenter_Factory.get(), which reuses injectHomeModel. The two field
 * lists must therefore stay in step whenever a dependency is added.
 */
package evteren.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.MembersInjector;

import evteren.model.IHomeModel;
import evteren.presenter.view.IHomeView;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<IHomeView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IHomeModel> homeModelProvider;

  public HomePresenter_MembersInjector(
      Provider<IHomeView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IHomeModel> homeModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<IHomeView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IHomeModel> homeModelProvider) {
    return new HomePresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, homeModelProvider);
  }

  /**
   * Each provider's get() is called once per injection, in the same order the factory uses.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectHomeModel(instance, homeModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this helper lives in the presenter's
   * package; it replaces any earlier value.
   */
  public static void injectHomeModel(HomePresenter instance, IHomeModel homeModel) {
    instance.homeModel = homeModel;
  }
}
