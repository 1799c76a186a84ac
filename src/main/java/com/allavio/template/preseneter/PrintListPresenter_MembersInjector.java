/*
 * Fills the base presenter members of an existing PrintListPresenter. injectMembers takes one
 * value from each of the four stored providers and writes them through
 * BasePresenter_MembersInjector. No subclass field is injected, since PrintListPresenter declares
 * none.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.preseneter.view.IPrintListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintListPresenter_MembersInjector implements MembersInjector<PrintListPresenter> {
  /**
   * Providers are stored unresolved and asked again on every injectMembers call.
   */
  private final Provider<IPrintListView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  public PrintListPresenter_MembersInjector(
      Provider<IPrintListView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
  }

  public static MembersInjector<PrintListPresenter> create(
      Provider<IPrintListView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    return new PrintListPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider);
  }

  /**
   * Sets the view, context, activity and RxHandler in that order. Calling it again overwrites all
   * four with fresh provider values.
   */
  @Override
  public void injectMembers(PrintListPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
  }
}
