/*
 * Provides ForgetPasswordPresenter instances to Dagger from five stored providers: the view,
 * application context, attached activity and RxHandler that the base presenter uses, and the user
 * model. Nothing is fetched at construction; each get() call fetches values and returns a new
 * presenter.
 */
package com.allavio.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IForgetPasswordView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private Provider<IForgetPasswordView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IUserModel> userModelProvider;

  public ForgetPasswordPresenter_Factory(
      Provider<IForgetPasswordView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IUserModel> userModelProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // The presenter's constructor is empty, so its userModel is null until injectModel runs after
    // the four base fields are set; only the fully injected instance is returned.
    ForgetPasswordPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectModel(instance, userModelProvider.get());
    return instance;
  }

  /**
   * Bare construction with no injection.
   */
  public static ForgetPasswordPresenter newInstance() {
    return new ForgetPasswordPresenter();
  }
}
