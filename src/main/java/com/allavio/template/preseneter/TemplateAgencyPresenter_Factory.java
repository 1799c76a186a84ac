/*
 * Builds TemplateAgencyPresenter objects for dependency injection. get() creates the presenter
 * through its package-private no-argument constructor, then takes one value from each of the five
 * stored providers. It writes the view, context, activity and RxHandler through
 * BasePresenter_MembersInjector, and writes the template model through
 * TemplateAgencyPresenter_MembersInjector.injectTemplateModel. The providers are fixed when the
 * factory is created and are shared by every get() call.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateAgencyView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateAgencyPresenter_Factory implements Factory<TemplateAgencyPresenter> {
  /**
   * Each provider is asked once per presenter built and is never replaced after construction.
   */
  private final Provider<ITemplateAgencyView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ITemplateModel> templateModelProvider;

  public TemplateAgencyPresenter_Factory(
      Provider<ITemplateAgencyView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.templateModelProvider = templateModelProvider;
  }

  /**
   * Returns a new presenter on every call. The four base members are written before the template
   * model, so the model is the last field set before the instance is returned.
   */
  @Override
  public TemplateAgencyPresenter get() {
    TemplateAgencyPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    TemplateAgencyPresenter_MembersInjector.injectTemplateModel(instance, templateModelProvider.get());
    return instance;
  }

  public static TemplateAgencyPresenter_Factory create(
      Provider<ITemplateAgencyView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    return new TemplateAgencyPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, templateModelProvider);
  }

  /**
   * Depends on sharing the presenter's package, because TemplateAgencyPresenter() has no access
   * modifier. The instance returned here has no dependencies set.
   */
  public static TemplateAgencyPresenter newInstance() {
    return new TemplateAgencyPresenter();
  }
}
