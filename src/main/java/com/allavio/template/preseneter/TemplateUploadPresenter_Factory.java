/*
 * Produces ready-to-use TemplateUploadPresenter objects. get() calls newInstance for an empty
 * presenter. It then fills the view, application context, attached activity and RxHandler through
 * BasePresenter_MembersInjector, and the template model through
 * TemplateUploadPresenter_MembersInjector.injectTemplateModel. No presenter is cached, so each
 * get() call returns a separate instance and takes a fresh value from every provider.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateUploadView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateUploadPresenter_Factory implements Factory<TemplateUploadPresenter> {
  /**
   * The providers are kept for the factory's lifetime and queried again on every get().
   */
  private final Provider<ITemplateUploadView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ITemplateModel> templateModelProvider;

  public TemplateUploadPresenter_Factory(Provider<ITemplateUploadView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<ITemplateModel> templateModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.templateModelProvider = templateModelProvider;
  }

  @Override
  public TemplateUploadPresenter get() {
    // The upload chain uses the view, the RxHandler and the template model, so all five
    // assignments must finish before the instance is returned.
    TemplateUploadPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    TemplateUploadPresenter_MembersInjector.injectTemplateModel(instance, templateModelProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same five providers in the same order.
   */
  public static TemplateUploadPresenter_Factory create(Provider<ITemplateUploadView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<ITemplateModel> templateModelProvider) {
    return new TemplateUploadPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, templateModelProvider);
  }

  /**
   * Returns a presenter with every injected field still null.
   */
  public static TemplateUploadPresenter newInstance() {
    return new TemplateUploadPresenter();
  }
}
