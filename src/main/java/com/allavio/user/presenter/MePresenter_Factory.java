/*
 * Builds a MePresenter for Dagger. get() creates a bare instance, then sets its view, application
 * context, attached activity and RxHandler through BasePresenter_MembersInjector, and last its
 * settingModel through MePresenter_MembersInjector. Each value comes from its own Provider, asked
 * once per get() call, and every call returns a new presenter.
 */
package com.allavio.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.user.model.ISettingModel;
import com.allavio.user.presenter.view.IMeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private Provider<IMeView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<ISettingModel> settingModelProvider;

  @Override
  public MePresenter get() {
    MePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    MePresenter_MembersInjector.injectSettingModel(instance, settingModelProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no injected fields set; anything using this directly must inject them
   * before calling into it.
   */
  public static MePresenter newInstance() {
    return new MePresenter();
  }
}
