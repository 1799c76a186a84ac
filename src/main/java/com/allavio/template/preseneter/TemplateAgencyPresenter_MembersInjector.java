/*
 * Fills the injectable fields of a TemplateAgencyPresenter that has already been constructed.
 * injectMembers takes one value from each of five providers and writes them into the instance. The
 * four values every BasePresenter has (view, application context, attached activity and RxHandler)
 * go through BasePresenter_MembersInjector, and only the template model is set here. The providers
 * are fixed at construction and reused for every instance this injector fills.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateAgencyView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateAgencyPresenter_MembersInjector implements MembersInjector<TemplateAgencyPresenter> {
  private final Provider<ITemplateAgencyView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ITemplateModel> templateModelProvider;

  public TemplateAgencyPresenter_MembersInjector(Provider<ITemplateAgencyView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<ITemplateModel> templateModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.templateModelProvider = templateModelProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TemplateAgencyPresenter> create(
      Provider<ITemplateAgencyView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    return new TemplateAgencyPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, templateModelProvider);
  }

  @Override
  public void injectMembers(TemplateAgencyPresenter instance) {
    // Base fields are set first (view, application context, activity, RxHandler) and the subclass
    // field last. Each provider's get() is called once per injection, so by the end every
    // injectable field has a value.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectTemplateModel(instance, templateModelProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the field must be reachable from
   * this package. Being static, it can also be called with a model obtained elsewhere, without an
   * injector instance.
   */
  public static void injectTemplateModel(TemplateAgencyPresenter instance,
      ITemplateModel templateModel) {
    instance.templateModel = templateModel;
  }
}
