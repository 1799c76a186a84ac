/*
 * Builds HomePresenter instances for dependency injection: the five providers are stored once, and
 * each get() call makes a fresh presenter and fills its fields from them. Four providers feed the
 * base presenter fields through the base members injector. The home model is set last through
 * HomePresenter_MembersInjector. Because newInstance calls the package-private constructor, this
 * class must stay in the presenter's package.
 */
package evteren.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.internal.Factory;

import evteren.model.IHomeModel;
import evteren.presenter.view.IHomeView;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<IHomeView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IHomeModel> homeModelProvider;

  public HomePresenter_Factory(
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

  /**
   * Each call asks every provider again, so a new presenter is returned per call, and its
   * dependencies are new unless the providers themselves cache.
   */
  @Override
  public HomePresenter get() {
    HomePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    HomePresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static HomePresenter_Factory create(
      Provider<IHomeView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IHomeModel> homeModelProvider) {
    return new HomePresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, homeModelProvider);
  }

  /**
   * Creates the bare presenter with no fields injected.
   */
  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
