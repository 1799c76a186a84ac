/*
 * Builds a fully wired CloudPrinterPresenter for the Dagger graph. It keeps one Provider per
 * dependency, and each get() call constructs a new presenter and fills its view, application
 * context, attach activity, Rx handler and cloud printer model in that order. The static create
 * only wraps the providers. The static newInstance returns a presenter with no fields set, which
 * is usable only after every injection step below has run.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.presenter.view.ICloudPrinterView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudPrinterPresenter_Factory implements Factory<CloudPrinterPresenter> {
  // Providers are held for the factory's lifetime and queried only in get(), so every presenter
  // gets values resolved at its own creation.
  private final Provider<ICloudPrinterView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ICloudPrinterModel> cloudPrinterModelProvider;

  public CloudPrinterPresenter_Factory(Provider<ICloudPrinterView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ICloudPrinterModel> cloudPrinterModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.cloudPrinterModelProvider = cloudPrinterModelProvider;
  }

  @Override
  public CloudPrinterPresenter get() {
    // Every field of the new instance is null until the injections that follow.
    CloudPrinterPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // The model field is package-private and is written through the member injector's static
    // helper, which keeps a single writer for that field.
    CloudPrinterPresenter_MembersInjector.injectCloudPrinterModel(instance, cloudPrinterModelProvider.get());
    return instance;
  }

  public static CloudPrinterPresenter_Factory create(
      Provider<ICloudPrinterView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ICloudPrinterModel> cloudPrinterModelProvider) {
    // Stores the providers only; nothing is resolved until get() is called.
    return new CloudPrinterPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, cloudPrinterModelProvider);
  }

  // Performs no injection; direct callers must supply all five fields themselves.
  public static CloudPrinterPresenter newInstance() {
    return new CloudPrinterPresenter();
  }
}
