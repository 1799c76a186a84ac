/*
 * Builds a fully wired HomePresenter on request: get creates a bare instance, then takes one value
 * from each of the five providers and assigns them. The four base presenter fields go in first
 * through BasePresenter_MembersInjector, then homeModel through HomePresenter_MembersInjector.
 * Each get call returns a new presenter and calls each provider once.
 */
package hprt.com.evteren.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.internal.Factory;

import hprt.com.evteren.model.IHomeModel;
import hprt.com.evteren.presenter.view.IHomeView;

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

  @Override
  public HomePresenter get() {
    // Construction comes first because the injections write into an existing object; the
    // constructor itself takes no dependencies.
    HomePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    HomePresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored and only queried
   * later, inside get.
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
   * Returns a presenter with nothing injected; homeModel stays null until injectHomeModel or
   * injectMembers runs on it.
   */
  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
