/*
 * Builds VariableTemplatePublicPresenter instances. get() runs the empty constructor, injects the
 * four BasePresenter fields and then variableTemplateModel, fetching one value per Provider per
 * call.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplatePublicView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariableTemplatePublicPresenter_Factory implements Factory<VariableTemplatePublicPresenter> {
  private Provider<IVariableTemplatePublicView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IVariableTemplateModel> modelProvider;

  @Override
  public VariableTemplatePublicPresenter get() {
    // Base fields are set first and the model last, so every injected field is filled before the
    // instance is returned.
    VariableTemplatePublicPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    VariableTemplatePublicPresenter_MembersInjector.injectVariableTemplateModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Constructor only; the result has no injected fields until the inject methods run.
   */
  public static VariableTemplatePublicPresenter newInstance() {
    return new VariableTemplatePublicPresenter();
  }
}
