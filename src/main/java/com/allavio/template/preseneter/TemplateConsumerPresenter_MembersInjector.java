/*
 * Injects dependencies into a TemplateConsumerPresenter that was created elsewhere, using five
 * providers kept for the injector's lifetime. injectMembers takes one value from each provider. It
 * writes the view, application context, attached activity and RxHandler through
 * BasePresenter_MembersInjector, then the template model through the static injectTemplateModel
 * here. TemplateConsumerPresenter_Factory reuses that static method after building its own
 * instances, so both paths set the model the same way.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateConsumerView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateConsumerPresenter_MembersInjector implements MembersInjector<TemplateConsumerPresenter> {
  private final Provider<ITemplateConsumerView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ITemplateModel> templateModelProvider;

  public TemplateConsumerPresenter_MembersInjector(
      Provider<ITemplateConsumerView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.templateModelProvider = templateModelProvider;
  }

  /**
   * Static shortcut for the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<TemplateConsumerPresenter> create(
      Provider<ITemplateConsumerView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    return new TemplateConsumerPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, templateModelProvider);
  }

  @Override
  public void injectMembers(TemplateConsumerPresenter instance) {
    // Calling injectMembers twice on one instance overwrites every field with fresh provider
    // values.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectTemplateModel(instance, templateModelProvider.get());
  }

  /**
   * Assigns the presenter's package-private templateModel field directly. A null argument is
   * stored as it is and only shows up when a presenter method calls the model.
   */
  public static void injectTemplateModel(TemplateConsumerPresenter instance,
      ITemplateModel templateModel) {
    instance.templateModel = templateModel;
  }
}
