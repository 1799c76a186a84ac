/*
 * Builds VariableTemplateManagerPresenter instances by running the empty constructor and injecting
 * the four BasePresenter fields; the presenter has no fields of its own to fill.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.preseneter.view.IVariableTemplateManagerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariableTemplateManagerPresenter_Factory implements Factory<VariableTemplateManagerPresenter> {
  private Provider<IVariableTemplateManagerView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  @Override
  public VariableTemplateManagerPresenter get() {
    // The view, application context, attached activity and RxHandler are set in that order, from
    // one Provider value each, before the instance is returned.
    VariableTemplateManagerPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    return instance;
  }

  /**
   * Constructor only; nothing is injected.
   */
  public static VariableTemplateManagerPresenter newInstance() {
    return new VariableTemplateManagerPresenter();
  }
}
