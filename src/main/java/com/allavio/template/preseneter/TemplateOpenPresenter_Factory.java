/*
 * Builds TemplateOpenPresenter instances. get() constructs one, fills the fields inherited from
 * BasePresenter and then the templateModel field, asking each Provider for one value per call.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateOpenView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateOpenPresenter_Factory implements Factory<TemplateOpenPresenter> {
  /**
   * The providers are stored once and queried on every get(), so each presenter receives whatever
   * value its Provider yields at that moment.
   */
  private Provider<ITemplateOpenView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<ITemplateModel> modelProvider;

  /**
   * Stores the providers without calling them; no value is resolved until get().
   */
  public TemplateOpenPresenter_Factory(Provider<ITemplateOpenView> viewProvider,
      Provider<Context> contextProvider, Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<ITemplateModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.modelProvider = modelProvider;
  }

  public static TemplateOpenPresenter_Factory create(Provider<ITemplateOpenView> viewProvider,
      Provider<Context> contextProvider, Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<ITemplateModel> modelProvider) {
    return new TemplateOpenPresenter_Factory(viewProvider, contextProvider, activityProvider,
        rxHandlerProvider, modelProvider);
  }

  @Override
  public TemplateOpenPresenter get() {
    // Base fields are injected before the subclass field, and all of them before the instance is
    // returned, so no caller receives a presenter without its view, context, activity, RxHandler
    // or model.
    TemplateOpenPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    TemplateOpenPresenter_MembersInjector.injectTemplateModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor; the result has no injected fields until the inject methods run.
   */
  public static TemplateOpenPresenter newInstance() {
    return new TemplateOpenPresenter();
  }
}
