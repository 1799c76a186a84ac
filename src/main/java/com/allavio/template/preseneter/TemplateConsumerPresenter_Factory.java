/*
 * Builds fully wired TemplateConsumerPresenter objects. get() constructs a new presenter through
 * the no-argument constructor, then fills its five injectable fields from the providers held here.
 * The four base-presenter fields are set through BasePresenter_MembersInjector and the template
 * model through TemplateConsumerPresenter_MembersInjector, so the assignments live in those
 * classes and this factory only fixes their order. Each get() returns a distinct presenter and
 * calls every provider once.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateConsumerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateConsumerPresenter_Factory implements Factory<TemplateConsumerPresenter> {
  private final Provider<ITemplateConsumerView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ITemplateModel> templateModelProvider;

  public TemplateConsumerPresenter_Factory(Provider<ITemplateConsumerView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<ITemplateModel> templateModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.templateModelProvider = templateModelProvider;
  }

  @Override
  public TemplateConsumerPresenter get() {
    // The constructor is empty, so every field stays null until the injections below; the instance
    // must not be used before get returns.
    TemplateConsumerPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // The subclass field is set last, after all base fields, in the same order as the members
    // injector's injectMembers.
    TemplateConsumerPresenter_MembersInjector.injectTemplateModel(instance, templateModelProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same five providers in the same order.
   */
  public static TemplateConsumerPresenter_Factory create(
      Provider<ITemplateConsumerView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    return new TemplateConsumerPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, templateModelProvider);
  }

  /**
   * Returns a bare presenter with no fields set; a caller using it directly must inject the fields
   * itself.
   */
  public static TemplateConsumerPresenter newInstance() {
    return new TemplateConsumerPresenter();
  }
}
