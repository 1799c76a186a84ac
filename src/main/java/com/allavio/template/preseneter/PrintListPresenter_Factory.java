/*
 * Builds PrintListPresenter objects for dependency injection. get() creates the presenter with its
 * package-private constructor, then writes one value from each of the four providers through
 * BasePresenter_MembersInjector. Because the presenter declares no injectable fields of its own,
 * these base members are the only ones that get() sets.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.preseneter.view.IPrintListView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintListPresenter_Factory implements Factory<PrintListPresenter> {
  /**
   * The four providers are fixed at construction and read once per get() call.
   */
  private final Provider<IPrintListView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  public PrintListPresenter_Factory(
      Provider<IPrintListView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
  }

  /**
   * Returns a new presenter each call, with the view, context, activity and RxHandler set in that
   * order.
   */
  @Override
  public PrintListPresenter get() {
    PrintListPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    return instance;
  }

  public static PrintListPresenter_Factory create(
      Provider<IPrintListView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    return new PrintListPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider);
  }

  /**
   * Reaches the constructor only because this class shares its package. The result carries none of
   * the four base members until an injector fills them.
   */
  public static PrintListPresenter newInstance() {
    return new PrintListPresenter();
  }
}
