/*
 * Creates ShowConsumerPresenter objects for Dagger. get() makes a new presenter, injects view,
 * application context, attached activity and RxHandler using BasePresenter_MembersInjector, and
 * finally userModel using ShowConsumerPresenter_MembersInjector. All five values are read from
 * their providers anew on each get() call.
 */
package com.allavio.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IShowConsumerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowConsumerPresenter_Factory implements Factory<ShowConsumerPresenter> {
  private Provider<IShowConsumerView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IUserModel> userModelProvider;

  @Override
  public ShowConsumerPresenter get() {
    ShowConsumerPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    ShowConsumerPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  /**
   * Constructs the presenter alone; none of its injected values, including userModel, are set
   * here.
   */
  public static ShowConsumerPresenter newInstance() {
    return new ShowConsumerPresenter();
  }
}
