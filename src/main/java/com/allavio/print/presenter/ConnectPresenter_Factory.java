/*
 * Builds a fully wired ConnectPresenter for the Dagger graph. It holds one Provider per
 * dependency, and each get() call constructs a new presenter and injects the view, application
 * context, attach activity, Rx handler and firmware model in that order. The static create only
 * wraps providers. The static newInstance returns a presenter with all fields unset, which only
 * works after the injection steps in get() have run.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.view.IConnectView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectPresenter_Factory implements Factory<ConnectPresenter> {
  // Providers are queried only inside get(), so each presenter receives values resolved when it is
  // created.
  private final Provider<IConnectView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFirmwareModel> firmwareModelProvider;

  public ConnectPresenter_Factory(Provider<IConnectView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.firmwareModelProvider = firmwareModelProvider;
  }

  @Override
  public ConnectPresenter get() {
    // All fields of this instance stay null until the injection calls that follow.
    ConnectPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // The firmware model field is package-private and is set through the member injector's static
    // helper, so both paths write it the same way.
    ConnectPresenter_MembersInjector.injectFirmwareModel(instance, firmwareModelProvider.get());
    return instance;
  }

  public static ConnectPresenter_Factory create(Provider<IConnectView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
    // Keeps the providers only; no dependency is resolved here.
    return new ConnectPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, firmwareModelProvider);
  }

  // No injection happens here; direct callers must set the view, context, activity, Rx handler and
  // firmware model themselves.
  public static ConnectPresenter newInstance() {
    return new ConnectPresenter();
  }
}
