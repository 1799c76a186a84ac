/*
 * Fills the BasePresenter members of a VariableHistoryPresenter that already exists, so it can be
 * applied to an instance built elsewhere. It holds the same four providers as the factory and
 * forwards each value to BasePresenter_MembersInjector, so both paths set the same members in the
 * same order.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.preseneter.view.IVariableHistoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VariableHistoryPresenter_MembersInjector
    implements MembersInjector<VariableHistoryPresenter> {
  private final Provider<IVariableHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  public VariableHistoryPresenter_MembersInjector(
      Provider<IVariableHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<VariableHistoryPresenter> create(
      Provider<IVariableHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    return new VariableHistoryPresenter_MembersInjector(
        viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider);
  }

  @Override
  public void injectMembers(VariableHistoryPresenter instance) {
    // Each call resolves all four providers again, so injecting the same presenter twice replaces
    // its members with whatever the providers return the second time.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
  }
}
