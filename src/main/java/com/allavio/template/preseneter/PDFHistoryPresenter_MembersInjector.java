/*
 * Fills the injectable fields of a PDFHistoryPresenter that has already been constructed.
 * injectMembers reads each of its five providers once, writes the base presenter fields through
 * BasePresenter_MembersInjector, and then sets the model field. The static injectIPdfHistoryModel
 * is the one place that writes the model field, and PDFHistoryPresenter_Factory calls it too, so
 * the constructor path and the member-injection path assign the model the same way.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IPdfHistoryModel;
import com.allavio.template.preseneter.view.IPDFHistoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFHistoryPresenter_MembersInjector implements MembersInjector<PDFHistoryPresenter> {
  private final Provider<IPDFHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IPdfHistoryModel> iPdfHistoryModelProvider;

  public PDFHistoryPresenter_MembersInjector(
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

  public static MembersInjector<PDFHistoryPresenter> create(
      Provider<IPDFHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IPdfHistoryModel> iPdfHistoryModelProvider) {
    return new PDFHistoryPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, iPdfHistoryModelProvider);
  }

  /**
   * Providers are read in a fixed order: view, application context, attach activity, RxHandler,
   * then model. If one throws, the fields before it stay set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(PDFHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectIPdfHistoryModel(instance, iPdfHistoryModelProvider.get());
  }

  /**
   * This assignment compiles because the field is package-private and this class sits in the same
   * package. The value is stored as given, including null.
   */
  public static void injectIPdfHistoryModel(PDFHistoryPresenter instance,
      IPdfHistoryModel iPdfHistoryModel) {
    instance.iPdfHistoryModel = iPdfHistoryModel;
  }
}
