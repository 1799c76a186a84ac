/*
 * Fills the five injectable members of a HistoryPresenter that already exists. injectMembers takes
 * a value from each stored provider and writes the view, context, activity and RxHandler through
 * BasePresenter_MembersInjector, then the history model. The static injectHistoryModel is shared
 * with HistoryPresenter_Factory, so both the factory path and this path assign the model the same
 * way.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IHistoryModel;
import com.allavio.template.preseneter.view.IHistoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPresenter_MembersInjector implements MembersInjector<HistoryPresenter> {
  private final Provider<IHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IHistoryModel> historyModelProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HistoryPresenter_MembersInjector(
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

  public static MembersInjector<HistoryPresenter> create(
      Provider<IHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IHistoryModel> historyModelProvider) {
    return new HistoryPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, historyModelProvider);
  }

  /**
   * The base members are set before historyModel, and a second call asks every provider again and
   * overwrites all five.
   */
  @Override
  public void injectMembers(HistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectHistoryModel(instance, historyModelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the presenter's
   * package; null is stored unchecked.
   */
  public static void injectHistoryModel(HistoryPresenter instance, IHistoryModel historyModel) {
    instance.historyModel = historyModel;
  }
}
