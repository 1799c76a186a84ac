/*
 * Supplies FeedbackHistoryPresenter instances to Dagger. The constructor keeps five providers:
 * view, application context, attached activity and RxHandler for the base presenter, plus the
 * feedback history model. Each get() builds a new presenter and draws one value from every
 * provider at that moment.
 */
package com.allavio.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.user.model.IFeedbackHistoryModel;
import com.allavio.user.presenter.view.IFeedbackHistoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHistoryPresenter_Factory implements Factory<FeedbackHistoryPresenter> {
  private Provider<IFeedbackHistoryView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IFeedbackHistoryModel> historyModelProvider;

  public FeedbackHistoryPresenter_Factory(
      Provider<IFeedbackHistoryView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFeedbackHistoryModel> historyModelProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.historyModelProvider = historyModelProvider;
  }

  @Override
  public FeedbackHistoryPresenter get() {
    // The presenter comes from its empty constructor, so historyModel is null until these injector
    // calls run; get() returns it only after all five are set.
    FeedbackHistoryPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    FeedbackHistoryPresenter_MembersInjector.injectModel(instance, historyModelProvider.get());
    return instance;
  }

  /**
   * Creates a bare presenter with no dependencies set.
   */
  public static FeedbackHistoryPresenter newInstance() {
    return new FeedbackHistoryPresenter();
  }
}
