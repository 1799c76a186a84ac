/*
 * Completes a TemplateUploadPresenter that was constructed elsewhere by assigning its injectable
 * fields from five stored providers. injectMembers takes one value per provider and hands the four
 * BasePresenter fields to BasePresenter_MembersInjector. It sets the template model itself through
 * the static injectTemplateModel, which TemplateUploadPresenter_Factory also calls. Because that
 * setter takes the model as an argument, a caller can also set the model without building an
 * injector.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateUploadView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateUploadPresenter_MembersInjector implements MembersInjector<TemplateUploadPresenter> {
  private final Provider<ITemplateUploadView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ITemplateModel> templateModelProvider;

  public TemplateUploadPresenter_MembersInjector(Provider<ITemplateUploadView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<ITemplateModel> templateModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.templateModelProvider = templateModelProvider;
  }

  /**
   * Static wrapper for the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<TemplateUploadPresenter> create(
      Provider<ITemplateUploadView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    return new TemplateUploadPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, templateModelProvider);
  }

  @Override
  public void injectMembers(TemplateUploadPresenter instance) {
    // Base fields are set before the subclass field. Each provider's get() runs once per call, so
    // whether values are shared across presenters depends on the providers passed in.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectTemplateModel(instance, templateModelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the class has to sit in the presenter's
   * package. A second call replaces the earlier model.
   */
  public static void injectTemplateModel(TemplateUploadPresenter instance,
      ITemplateModel templateModel) {
    instance.templateModel = templateModel;
  }
}
