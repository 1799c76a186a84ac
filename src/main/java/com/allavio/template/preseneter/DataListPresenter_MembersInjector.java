/*
 * Dagger MembersInjector for DataListPresenter, used when an existing instance needs its
 * injectable fields set instead of a new one being built. It stores providers for the view,
 * application Context, attached Activity, RxHandler and IVariableDataModel. injectMembers pulls
 * one value from each and writes them in that order, the first four through
 * BasePresenter_MembersInjector and the last through the static injectVariableDataModel.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IVariableDataModel;
import com.allavio.template.preseneter.view.IDataListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataListPresenter_MembersInjector implements MembersInjector<DataListPresenter> {
  private final Provider<IDataListView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IVariableDataModel> variableDataModelProvider;

  public DataListPresenter_MembersInjector(Provider<IDataListView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IVariableDataModel> variableDataModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.variableDataModelProvider = variableDataModelProvider;
  }

  /**
   * Only stores the providers; none of them is queried here.
   */
  public static MembersInjector<DataListPresenter> create(
      Provider<IDataListView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IVariableDataModel> variableDataModelProvider) {
    return new DataListPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, variableDataModelProvider);
  }

  @Override
  public void injectMembers(DataListPresenter instance) {
    // Each call to injectMembers queries every provider again, so repeated calls may replace the
    // view and the other fields with different objects.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectVariableDataModel(instance, variableDataModelProvider.get());
  }

  /**
   * Writes straight into the package-private field; there is no check for null or for a model that
   * is already set.
   */
  public static void injectVariableDataModel(DataListPresenter instance,
      IVariableDataModel variableDataModel) {
    instance.variableDataModel = variableDataModel;
  }
}
