/*
 * Builds HistoryPresenter objects for dependency injection. get() calls the package-private
 * no-argument constructor through newInstance, then takes one value from each of the five
 * providers. It writes four of them through BasePresenter_MembersInjector and the history model
 * through HistoryPresenter_MembersInjector.injectHistoryModel. The providers are fixed when the
 * factory is made and are reused on every get().
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IHistoryModel;
import com.allavio.template.preseneter.view.IHistoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  /**
   * Each provider field is read once per get() call and never replaced after construction.
   */
  private final Provider<IHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IHistoryModel> historyModelProvider;

  public HistoryPresenter_Factory(
      Provider<IHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IHistoryModel> historyModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.historyModelProvider = historyModelProvider;
  }

  /**
   * Returns a new presenter on every call. The base members are written before the history model,
   * and nothing is returned until all five are set.
   */
  @Override
  public HistoryPresenter get() {
    HistoryPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    HistoryPresenter_MembersInjector.injectHistoryModel(instance, historyModelProvider.get());
    return instance;
  }

  public static HistoryPresenter_Factory create(
      Provider<IHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IHistoryModel> historyModelProvider) {
    return new HistoryPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, historyModelProvider);
  }

  /**
   * Works only because this class shares the presenter's package, since HistoryPresenter() has no
   * access modifier.
   */
  public static HistoryPresenter newInstance() {
    return new HistoryPresenter();
  }
}
