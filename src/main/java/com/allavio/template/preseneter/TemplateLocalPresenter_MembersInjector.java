/*
 * Sets the injectable fields of a TemplateLocalPresenter that has already been built.
 * injectMembers reads each of the five providers once, assigns the base presenter fields via
 * BasePresenter_MembersInjector, and assigns the template model last. The static
 * injectTemplateModel is the single writer of the model field and is also called by
 * TemplateLocalPresenter_Factory, so both injection paths set the model identically.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateLocalView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateLocalPresenter_MembersInjector implements MembersInjector<TemplateLocalPresenter> {
  private final Provider<ITemplateLocalView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ITemplateModel> templateModelProvider;

  public TemplateLocalPresenter_MembersInjector(
      Provider<ITemplateLocalView> viewProvider,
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

  public static MembersInjector<TemplateLocalPresenter> create(
      Provider<ITemplateLocalView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    return new TemplateLocalPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, templateModelProvider);
  }

  /**
   * Providers are read in a fixed sequence: view, application context, attach activity, RxHandler,
   * model. A provider that throws leaves the earlier fields assigned and the later ones unchanged.
   */
  @Override
  public void injectMembers(TemplateLocalPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectTemplateModel(instance, templateModelProvider.get());
  }

  /**
   * This direct write works because the field is package-private and shares this package. The
   * given value, null included, is stored as is.
   */
  public static void injectTemplateModel(TemplateLocalPresenter instance,
      ITemplateModel templateModel) {
    instance.templateModel = templateModel;
  }
}
