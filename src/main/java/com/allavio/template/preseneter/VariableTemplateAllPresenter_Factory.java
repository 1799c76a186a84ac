/*
 * Builds VariableTemplateAllPresenter instances. get() constructs one, injects the four
 * BasePresenter fields and then templateModel and variableTemplateModel, fetching one value from
 * each Provider per call.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplateAllView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariableTemplateAllPresenter_Factory implements Factory<VariableTemplateAllPresenter> {
  /**
   * The six providers are kept for the factory's lifetime and queried anew on each get().
   */
  private Provider<IVariableTemplateAllView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<ITemplateModel> modelProvider;

  private Provider<IVariableTemplateModel> variableModelProvider;

  /**
   * Stores the providers without calling them; no value is resolved until get().
   */
  public VariableTemplateAllPresenter_Factory(Provider<IVariableTemplateAllView> viewProvider,
      Provider<Context> contextProvider, Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<ITemplateModel> modelProvider,
      Provider<IVariableTemplateModel> variableModelProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.modelProvider = modelProvider;
    this.variableModelProvider = variableModelProvider;
  }

  /**
   * Static form of the constructor with the same argument order: modelProvider feeds templateModel
   * and variableModelProvider feeds variableTemplateModel.
   */
  public static VariableTemplateAllPresenter_Factory create(
      Provider<IVariableTemplateAllView> viewProvider, Provider<Context> contextProvider,
      Provider<Activity> activityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> modelProvider,
      Provider<IVariableTemplateModel> variableModelProvider) {
    return new VariableTemplateAllPresenter_Factory(viewProvider, contextProvider,
        activityProvider, rxHandlerProvider, modelProvider, variableModelProvider);
  }

  @Override
  public VariableTemplateAllPresenter get() {
    // newInstance leaves every field unset, so all of the following calls must run before the
    // instance is handed out.
    VariableTemplateAllPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // The two model fields are independent of each other, but both are set after the base fields,
    // as in the other presenter factories.
    VariableTemplateAllPresenter_MembersInjector.injectTemplateModel(instance, modelProvider.get());
    VariableTemplateAllPresenter_MembersInjector.injectVariableTemplateModel(instance, variableModelProvider.get());
    return instance;
  }

  /**
   * Plain constructor call with no injection.
   */
  public static VariableTemplateAllPresenter newInstance() {
    return new VariableTemplateAllPresenter();
  }
}
