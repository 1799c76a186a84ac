/*
 * Produces ModifyInfoPresenter instances for Dagger. get() constructs one and fills the four
 * base-presenter values (view, application context, attached activity, RxHandler) through
 * BasePresenter_MembersInjector. It then fills userModel through
 * ModifyInfoPresenter_MembersInjector. Every call queries all five providers again and returns a
 * fresh presenter.
 */
package com.allavio.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IModifyInfoView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyInfoPresenter_Factory implements Factory<ModifyInfoPresenter> {
  private Provider<IModifyInfoView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IUserModel> userModelProvider;

  @Override
  public ModifyInfoPresenter get() {
    ModifyInfoPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    ModifyInfoPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  /**
   * Plain construction with nothing injected, so userModel and the base-presenter values are still
   * unset.
   */
  public static ModifyInfoPresenter newInstance() {
    return new ModifyInfoPresenter();
  }
}
