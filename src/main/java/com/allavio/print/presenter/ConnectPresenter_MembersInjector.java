/*
 * Injects fields into a ConnectPresenter that has already been constructed. It holds a Provider
 * for each of the five dependencies. injectMembers writes the base presenter fields through
 * BasePresenter_MembersInjector and then writes the firmware model. The static injectFirmwareModel
 * is also used by the factory, so the model field is written in one place. New values are
 * requested from each Provider on every injectMembers call.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.view.IConnectView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectPresenter_MembersInjector implements MembersInjector<ConnectPresenter> {
  private final Provider<IConnectView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFirmwareModel> firmwareModelProvider;

  public ConnectPresenter_MembersInjector(Provider<IConnectView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.firmwareModelProvider = firmwareModelProvider;
  }

  // Static creator for the graph. It stores the providers without resolving any of them.
  public static MembersInjector<ConnectPresenter> create(Provider<IConnectView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
    return new ConnectPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, firmwareModelProvider);
  }

  @Override
  public void injectMembers(ConnectPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectFirmwareModel(instance, firmwareModelProvider.get());
  }

  // Direct assignment without a null check, so a null model is stored and fails only when
  // setPrinterMapping uses it.
  public static void injectFirmwareModel(ConnectPresenter instance, IFirmwareModel firmwareModel) {
    instance.firmwareModel = firmwareModel;
  }
}
