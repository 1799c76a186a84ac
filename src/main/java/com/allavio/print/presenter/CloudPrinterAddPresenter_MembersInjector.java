/*
 * Injects fields into a CloudPrinterAddPresenter that has already been constructed. It stores one
 * Provider for each of the five dependencies. In injectMembers it pulls a value from each one and
 * writes the four base presenter fields through BasePresenter_MembersInjector before writing the
 * cloud printer model. The factory also calls the static injectCloudPrinterModel, so the
 * presenter's model field is written in one place. Each injectMembers call requests new values
 * from every Provider.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.presenter.view.ICloudPrinterAddView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudPrinterAddPresenter_MembersInjector implements MembersInjector<CloudPrinterAddPresenter> {
  private final Provider<ICloudPrinterAddView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<ICloudPrinterModel> cloudPrinterModelProvider;

  public CloudPrinterAddPresenter_MembersInjector(Provider<ICloudPrinterAddView> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<ICloudPrinterModel> cloudPrinterModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.cloudPrinterModelProvider = cloudPrinterModelProvider;
  }

  // Static creator used by the graph. It only keeps the providers; no dependency is resolved until
  // injectMembers runs.
  public static MembersInjector<CloudPrinterAddPresenter> create(
      Provider<ICloudPrinterAddView> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<ICloudPrinterModel> cloudPrinterModelProvider) {
    return new CloudPrinterAddPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, cloudPrinterModelProvider);
  }

  @Override
  public void injectMembers(CloudPrinterAddPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectCloudPrinterModel(instance, cloudPrinterModelProvider.get());
  }

  // Assigns the field directly with no null check. A null model is stored as is and fails later,
  // when a presenter method uses it.
  public static void injectCloudPrinterModel(CloudPrinterAddPresenter instance,
      ICloudPrinterModel cloudPrinterModel) {
    instance.cloudPrinterModel = cloudPrinterModel;
  }
}
