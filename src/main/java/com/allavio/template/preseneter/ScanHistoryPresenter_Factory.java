/*
 * Builds wired ScanHistoryPresenter instances for Dagger and keeps one Provider per dependency. On
 * each get() it creates the presenter with its no-argument constructor, then sets the view,
 * application Context, attached Activity and RxHandler via BasePresenter_MembersInjector. The scan
 * history model is set via ScanHistoryPresenter_MembersInjector. Providers are called again on
 * every get(), so any sharing of objects comes only from the providers passed to create().
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IScanHistoryModel;
import com.allavio.template.preseneter.view.IScanHistoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHistoryPresenter_Factory implements Factory<ScanHistoryPresenter> {
  private final Provider<IScanHistoryView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IScanHistoryModel> scanHistoryModelProvider;

  public ScanHistoryPresenter_Factory(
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

  /**
   * Construction comes before injection because the dependencies are fields. toGetScanHistory uses
   * the RxHandler, the view and the model, so the presenter works only after every assignment
   * below has run.
   */
  @Override
  public ScanHistoryPresenter get() {
    ScanHistoryPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    ScanHistoryPresenter_MembersInjector.injectScanHistoryModel(instance, scanHistoryModelProvider.get());
    return instance;
  }

  public static ScanHistoryPresenter_Factory create(Provider<IScanHistoryView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IScanHistoryModel> scanHistoryModelProvider) {
    return new ScanHistoryPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, scanHistoryModelProvider);
  }

  /**
   * Gives callers outside the package access to the package-private constructor; the returned
   * presenter has no injected fields set.
   */
  public static ScanHistoryPresenter newInstance() {
    return new ScanHistoryPresenter();
  }
}
