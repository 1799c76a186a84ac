/*
 * Builds a VariableHistoryPresenter for Dagger. get creates the instance through the no-argument
 * constructor, then fills its four BasePresenter members from the providers stored at
 * construction. Each get call returns a new presenter and asks every provider again, so any
 * sharing of view, context or RxHandler depends on the providers passed to create.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.preseneter.view.IVariableHistoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariableHistoryPresenter_Factory implements Factory<VariableHistoryPresenter> {
  private final Provider<IVariableHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  public VariableHistoryPresenter_Factory(
      Provider<IVariableHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
  }

  @Override
  public VariableHistoryPresenter get() {
    VariableHistoryPresenter instance = newInstance();
    // Members are set only after construction finishes, so the presenter's constructor must not
    // rely on the view, either context or the RxHandler.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point used instead of the constructor; it only stores the providers and resolves
   * none of them until get runs.
   */
  public static VariableHistoryPresenter_Factory create(
      Provider<IVariableHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    return new VariableHistoryPresenter_Factory(
        viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider);
  }

  /**
   * Returns a bare presenter with none of the four BasePresenter members set, for callers that
   * inject members themselves.
   */
  public static VariableHistoryPresenter newInstance() {
    return new VariableHistoryPresenter();
  }
}
