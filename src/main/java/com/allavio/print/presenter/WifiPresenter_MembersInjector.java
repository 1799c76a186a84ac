/*
 * Injects dependencies into a WifiPresenter that already exists, whereas WifiPresenter_Factory
 * also constructs it. injectMembers draws one value from each of the five providers and sets the
 * four BasePresenter fields through BasePresenter_MembersInjector, then firmwareModel through this
 * class's own static setter. WifiPresenter_Factory calls that setter too, so both paths assign
 * firmwareModel in the same way.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.view.IWifiView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiPresenter_MembersInjector implements MembersInjector<WifiPresenter> {
  private final Provider<IWifiView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFirmwareModel> firmwareModelProvider;

  /**
   * Stores the providers without calling them; values are pulled only when injectMembers runs.
   */
  public WifiPresenter_MembersInjector(Provider<IWifiView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.firmwareModelProvider = firmwareModelProvider;
  }

  public static MembersInjector<WifiPresenter> create(Provider<IWifiView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
    return new WifiPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, firmwareModelProvider);
  }

  /**
   * Calling it again replaces all five fields with fresh provider values.
   */
  @Override
  public void injectMembers(WifiPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectFirmwareModel(instance, firmwareModelProvider.get());
  }

  /**
   * Writes the field directly, which works because firmwareModel has package visibility and this
   * class is in WifiPresenter's package; a null argument is stored as it is.
   */
  public static void injectFirmwareModel(WifiPresenter instance, IFirmwareModel firmwareModel) {
    instance.firmwareModel = firmwareModel;
  }
}
