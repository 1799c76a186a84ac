/*
 * Builds fully injected WifiPresenter instances for Dagger. get constructs a new presenter through
 * newInstance, then sets the four BasePresenter fields and finally firmwareModel, drawing each
 * value from its provider at that moment. Each call therefore yields a distinct presenter, while
 * its dependencies are whatever the providers return. newInstance used on its own returns a
 * presenter with none of these fields set.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.view.IWifiView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiPresenter_Factory implements Factory<WifiPresenter> {
  private final Provider<IWifiView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFirmwareModel> firmwareModelProvider;

  /**
   * Holds the providers only; none of them is called here.
   */
  public WifiPresenter_Factory(Provider<IWifiView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.firmwareModelProvider = firmwareModelProvider;
  }

  /**
   * Uses the same static setters as the members injectors, so both paths give identical field
   * values for the same providers.
   */
  @Override
  public WifiPresenter get() {
    WifiPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // firmwareModel is set through WifiPresenter_MembersInjector's static setter, which assigns
    // the package-visible field directly.
    WifiPresenter_MembersInjector.injectFirmwareModel(instance, firmwareModelProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without calling the
   * constructor directly.
   */
  public static WifiPresenter_Factory create(Provider<IWifiView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
    return new WifiPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, firmwareModelProvider);
  }

  public static WifiPresenter newInstance() {
    return new WifiPresenter();
  }
}
