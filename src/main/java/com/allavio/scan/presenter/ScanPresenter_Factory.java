/*
 * Supplies ScanPresenter instances from five providers. get() creates a presenter and then fills
 * its view, application context, attached activity, RxHandler and scan model, in the same order
 * that DaggerScanComponent.injectPresenter uses. DaggerScanComponent calls only the static
 * newScanPresenter and does its own field injection, so the provider fields here are not used on
 * that path.
 */
package com.allavio.scan.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.scan.model.IScanModel;
import com.allavio.scan.presenter.view.IScanView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private Provider<IScanView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IScanModel> modelProvider;

  public ScanPresenter_Factory(
      Provider<IScanView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IScanModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScanPresenter get() {
    // Each call builds a new presenter and calls every provider's get() once for it.
    ScanPresenter instance = newScanPresenter();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    ScanPresenter_MembersInjector.injectScanModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * The ScanPresenter constructor is package-private, so code in other packages, such as
   * DaggerScanComponent, creates presenters through this method.
   */
  public static ScanPresenter newScanPresenter() {
    return new ScanPresenter();
  }
}
