/*
 * Fills the four BasePresenter fields of an already constructed SetWifiPresenter from Dagger
 * providers. The providers are stored at construction, and each injectMembers call asks every
 * provider for a value through get, so whether presenters share a view, context, activity or
 * handler depends only on what each provider returns. Injection always runs in the same order:
 * view, application context, attached activity, then RX handler, each through a static setter of
 * BasePresenter_MembersInjector.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.presenter.view.ISetWifiView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWifiPresenter_MembersInjector implements MembersInjector<SetWifiPresenter> {
  private final Provider<ISetWifiView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public SetWifiPresenter_MembersInjector(Provider<ISetWifiView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
  }

  /**
   * Static equivalent of the constructor, so a component can obtain the injector without calling
   * the constructor directly.
   */
  public static MembersInjector<SetWifiPresenter> create(Provider<ISetWifiView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    return new SetWifiPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider);
  }

  /**
   * Only the four BasePresenter fields are assigned here; calling it again replaces all four with
   * fresh provider values.
   */
  @Override
  public void injectMembers(SetWifiPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
  }
}
