/*
 * Fills the injected fields of a HomePresenter that already exists: injectMembers takes one value
 * from each stored provider. It assigns the view, application context, attach activity and
 * RxHandler through the base presenter's injector, then homeModel. Unlike HomePresenter_Factory it
 * never constructs the presenter, and the factory reuses injectHomeModel from here.
 */
package hprt.com.evteren.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;

import dagger.MembersInjector;

import hprt.com.evteren.model.IHomeModel;
import hprt.com.evteren.presenter.view.IHomeView;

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

  /**
   * Static entry point; the providers are kept unqueried until injectMembers is called, so values
   * are taken at injection time, not at creation.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<IHomeView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IHomeModel> homeModelProvider) {
    return new HomePresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, homeModelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectHomeModel(instance, homeModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * HomePresenter; neither argument is checked for null.
   */
  public static void injectHomeModel(HomePresenter instance, IHomeModel homeModel) {
    instance.homeModel = homeModel;
  }
}
