/*
 * Builds VariableTemplateLocalPresenter instances. get() runs the constructor, which itself looks
 * up the user provider, then injects the four BasePresenter fields and finally
 * variableTemplateModel, fetching one value per Provider per call.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplateLocalView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariableTemplateLocalPresenter_Factory implements Factory<VariableTemplateLocalPresenter> {
  private Provider<IVariableTemplateLocalView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IVariableTemplateModel> modelProvider;

  @Override
  public VariableTemplateLocalPresenter get() {
    // Base fields are set first and the model last, so every injected field is filled before the
    // instance is returned.
    VariableTemplateLocalPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    VariableTemplateLocalPresenter_MembersInjector.injectVariableTemplateModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Constructor only; the ARouter lookup happens here, but no injected field is set.
   */
  public static VariableTemplateLocalPresenter newInstance() {
    return new VariableTemplateLocalPresenter();
  }
}
