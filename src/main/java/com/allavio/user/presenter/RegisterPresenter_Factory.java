/*
 * Supplies RegisterPresenter instances for Dagger. get() builds one through newInstance and
 * injects view, application context, attached activity and RxHandler with
 * BasePresenter_MembersInjector. It then injects userModel with RegisterPresenter_MembersInjector,
 * using values taken from the five providers on every call.
 */
package com.allavio.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IRegisterView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private Provider<IRegisterView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IUserModel> userModelProvider;

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  /**
   * Creates the presenter without any injection; its userModel and base values stay unset until
   * injected.
   */
  public static RegisterPresenter newInstance() {
    return new RegisterPresenter();
  }
}
