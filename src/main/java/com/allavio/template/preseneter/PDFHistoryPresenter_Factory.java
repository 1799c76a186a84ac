/*
 * Builds wired PDFHistoryPresenter instances for Dagger and holds one Provider per dependency. On
 * each get() it creates the presenter through its no-argument constructor, then assigns the view,
 * application Context, attached Activity and RxHandler through BasePresenter_MembersInjector. The
 * PDF history model is assigned through PDFHistoryPresenter_MembersInjector. Every provider is
 * asked again on each get(), so whether instances are shared depends only on the providers handed
 * to create().
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IPdfHistoryModel;
import com.allavio.template.preseneter.view.IPDFHistoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFHistoryPresenter_Factory implements Factory<PDFHistoryPresenter> {
  private final Provider<IPDFHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IPdfHistoryModel> iPdfHistoryModelProvider;

  public PDFHistoryPresenter_Factory(
      Provider<IPDFHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IPdfHistoryModel> iPdfHistoryModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.iPdfHistoryModelProvider = iPdfHistoryModelProvider;
  }

  /**
   * The presenter is constructed first and filled afterwards because its dependencies are fields,
   * not constructor parameters. getHelp reads the view, the RxHandler and the model, so the
   * instance is usable only once all five assignments have run.
   */
  @Override
  public PDFHistoryPresenter get() {
    PDFHistoryPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    PDFHistoryPresenter_MembersInjector.injectIPdfHistoryModel(instance, iPdfHistoryModelProvider.get());
    return instance;
  }

  public static PDFHistoryPresenter_Factory create(Provider<IPDFHistoryView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IPdfHistoryModel> iPdfHistoryModelProvider) {
    return new PDFHistoryPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, iPdfHistoryModelProvider);
  }

  /**
   * Exposes the package-private constructor to callers outside the package; the instance it
   * returns has none of its injected fields set.
   */
  public static PDFHistoryPresenter newInstance() {
    return new PDFHistoryPresenter();
  }
}
