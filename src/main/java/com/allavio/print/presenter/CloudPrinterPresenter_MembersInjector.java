/*
 * Injects fields into a CloudPrinterPresenter that already exists. It holds a Provider for each of
 * the five dependencies. injectMembers pulls a value from each and writes the base presenter
 * fields through BasePresenter_MembersInjector before writing the cloud printer model. The static
 * injectCloudPrinterModel is shared with the factory, so the model field has one writer. Each
 * injectMembers call requests new values from every Provider.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.presenter.view.ICloudPrinterView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudPrinterPresenter_MembersInjector implements MembersInjector<CloudPrinterPresenter> {
  private final Provider<ICloudPrinterView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ICloudPrinterModel> cloudPrinterModelProvider;

  public CloudPrinterPresenter_MembersInjector(Provider<ICloudPrinterView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ICloudPrinterModel> cloudPrinterModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.cloudPrinterModelProvider = cloudPrinterModelProvider;
  }

  // Static creator for the graph. It keeps the providers only and resolves nothing until
  // injectMembers.
  public static MembersInjector<CloudPrinterPresenter> create(
      Provider<ICloudPrinterView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ICloudPrinterModel> cloudPrinterModelProvider) {
    return new CloudPrinterPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, cloudPrinterModelProvider);
  }

  @Override
  public void injectMembers(CloudPrinterPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectCloudPrinterModel(instance, cloudPrinterModelProvider.get());
  }

  // Assigns directly with no null check. A null model is stored and only fails once a presenter
  // method dereferences it.
  public static void injectCloudPrinterModel(CloudPrinterPresenter instance,
      ICloudPrinterModel cloudPrinterModel) {
    instance.cloudPrinterModel = cloudPrinterModel;
  }
}
