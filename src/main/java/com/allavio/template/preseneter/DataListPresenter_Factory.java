/*
 * Dagger Factory producing a new, fully injected DataListPresenter on each get() call. It keeps
 * five providers: four for the BasePresenter fields (view, application Context, attached Activity,
 * RxHandler) and one for the IVariableDataModel. The create method and constructor only store
 * these providers. Values are drawn from them inside get(), which constructs the presenter and
 * then assigns the base fields before the model field.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IVariableDataModel;
import com.allavio.template.preseneter.view.IDataListView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataListPresenter_Factory implements Factory<DataListPresenter> {
  private final Provider<IDataListView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IVariableDataModel> variableDataModelProvider;

  public DataListPresenter_Factory(Provider<IDataListView> viewProvider,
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

  @Override
  public DataListPresenter get() {
    // newInstance is static, so a caller can build an uninjected presenter without a factory;
    // get() uses it and then fills every field.
    DataListPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // The model setter comes from the members injector class because the field is package-private
    // and that class holds the single assignment.
    DataListPresenter_MembersInjector.injectVariableDataModel(instance, variableDataModelProvider.get());
    return instance;
  }

  public static DataListPresenter_Factory create(
      Provider<IDataListView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IVariableDataModel> variableDataModelProvider) {
    return new DataListPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, variableDataModelProvider);
  }

  public static DataListPresenter newInstance() {
    return new DataListPresenter();
  }
}
