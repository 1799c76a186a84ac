/*
 * Injects the fields of a ScanHistoryPresenter that already exists. injectMembers reads each of
 * its five providers once, sets the base presenter fields through BasePresenter_MembersInjector,
 * and finishes with the scan history model. The static injectScanHistoryModel is the single writer
 * of that field and is shared with ScanHistoryPresenter_Factory, so both routes assign the model
 * identically.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IScanHistoryModel;
import com.allavio.template.preseneter.view.IScanHistoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanHistoryPresenter_MembersInjector implements MembersInjector<ScanHistoryPresenter> {
  private final Provider<IScanHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IScanHistoryModel> scanHistoryModelProvider;

  public ScanHistoryPresenter_MembersInjector(
      Provider<IScanHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IScanHistoryModel> scanHistoryModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.scanHistoryModelProvider = scanHistoryModelProvider;
  }

  public static MembersInjector<ScanHistoryPresenter> create(
      Provider<IScanHistoryView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IScanHistoryModel> scanHistoryModelProvider) {
    return new ScanHistoryPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, scanHistoryModelProvider);
  }

  /**
   * Order is fixed: view, application context, attach activity, RxHandler, model. If a provider
   * throws partway, the fields before it are already assigned and the fields after it are left as
   * they were.
   */
  @Override
  public void injectMembers(ScanHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectScanHistoryModel(instance, scanHistoryModelProvider.get());
  }

  /**
   * The package-private field is reachable because this class is in the same package. Whatever
   * value arrives, null included, is stored unchanged.
   */
  public static void injectScanHistoryModel(ScanHistoryPresenter instance,
      IScanHistoryModel scanHistoryModel) {
    instance.scanHistoryModel = scanHistoryModel;
  }
}
