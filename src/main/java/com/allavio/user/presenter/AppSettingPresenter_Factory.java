/*
 * Creates AppSettingPresenter instances for Dagger. It holds five providers, four for the fields
 * the base presenter needs (view, application context, attached activity, RxHandler) and one for
 * the settings model, and only stores them at construction. Values are pulled from the providers
 * each time get() runs, and every call returns a newly built presenter.
 */
package com.allavio.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.user.model.ISettingModel;
import com.allavio.user.presenter.view.IAppSettingView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingPresenter_Factory implements Factory<AppSettingPresenter> {
  private Provider<IAppSettingView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<ISettingModel> settingModelProvider;

  public AppSettingPresenter_Factory(
      Provider<IAppSettingView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ISettingModel> settingModelProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.settingModelProvider = settingModelProvider;
  }

  /**
   * Static entry point equal to calling the constructor with the same providers in the same order.
   */
  public static AppSettingPresenter_Factory create(
      Provider<IAppSettingView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ISettingModel> settingModelProvider) {
    return new AppSettingPresenter_Factory(
        viewProvider, contextProvider, activityProvider, rxHandlerProvider, settingModelProvider);
  }

  @Override
  public AppSettingPresenter get() {
    // newInstance uses the no-argument constructor, so no dependency is set until the injector
    // calls below assign them; the settings model is set after the base fields.
    AppSettingPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    AppSettingPresenter_MembersInjector.injectModel(instance, settingModelProvider.get());
    return instance;
  }

  public static AppSettingPresenter newInstance() {
    return new AppSettingPresenter();
  }
}
