/*
 * Builds a fully wired CloudPrinterAddPresenter for the Dagger graph. It holds one Provider per
 * dependency, and each get() call creates a new presenter through the no-argument constructor. It
 * then fills the four base presenter fields and the cloud printer model from fresh Provider.get()
 * calls. The injection order is the same as in the member injector: view, application context,
 * attach activity, Rx handler, then model. The static create wraps the providers, and the static
 * newInstance returns a bare presenter with no fields set.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.presenter.view.ICloudPrinterAddView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudPrinterAddPresenter_Factory implements Factory<CloudPrinterAddPresenter> {
  // Providers are kept for the factory's lifetime and queried only inside get(), so values are
  // resolved per presenter rather than when the factory is built.
  private final Provider<ICloudPrinterAddView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ICloudPrinterModel> cloudPrinterModelProvider;

  public CloudPrinterAddPresenter_Factory(Provider<ICloudPrinterAddView> viewProvider,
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
  public CloudPrinterAddPresenter get() {
    // The presenter comes back from newInstance with every field null and must not be used before
    // the injections below.
    CloudPrinterAddPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // The model field is package-private. It is written through the member injector's static
    // helper, so a single method sets it for both the factory and the injector.
    CloudPrinterAddPresenter_MembersInjector.injectCloudPrinterModel(instance, cloudPrinterModelProvider.get());
    return instance;
  }

  public static CloudPrinterAddPresenter_Factory create(
      Provider<ICloudPrinterAddView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ICloudPrinterModel> cloudPrinterModelProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new CloudPrinterAddPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, cloudPrinterModelProvider);
  }

  // Skips injection entirely, so a caller using this directly must set the view, context,
  // activity, Rx handler and model itself.
  public static CloudPrinterAddPresenter newInstance() {
    return new CloudPrinterAddPresenter();
  }
}
