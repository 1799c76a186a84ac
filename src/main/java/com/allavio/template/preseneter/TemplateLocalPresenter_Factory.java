/*
 * Builds wired TemplateLocalPresenter instances for Dagger and stores one Provider per dependency.
 * On each get() it creates the presenter with the no-argument constructor, then sets the view,
 * application Context, attached Activity and RxHandler through BasePresenter_MembersInjector. The
 * template model is set through TemplateLocalPresenter_MembersInjector. Each get() queries every
 * provider again, so whether objects are shared depends only on the providers handed to create().
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateLocalView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateLocalPresenter_Factory implements Factory<TemplateLocalPresenter> {
  private final Provider<ITemplateLocalView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ITemplateModel> templateModelProvider;

  public TemplateLocalPresenter_Factory(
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

  /**
   * The instance is built before it is filled because its dependencies are fields. The scan and
   * analyse methods need the RxHandler, the view and the model, and delete needs the view, so the
   * presenter works only after all five assignments.
   */
  @Override
  public TemplateLocalPresenter get() {
    TemplateLocalPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    TemplateLocalPresenter_MembersInjector.injectTemplateModel(instance, templateModelProvider.get());
    return instance;
  }

  public static TemplateLocalPresenter_Factory create(Provider<ITemplateLocalView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ITemplateModel> templateModelProvider) {
    return new TemplateLocalPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, templateModelProvider);
  }

  /**
   * Makes the package-private constructor reachable from other packages; the returned presenter
   * has no injected fields set yet.
   */
  public static TemplateLocalPresenter newInstance() {
    return new TemplateLocalPresenter();
  }
}
