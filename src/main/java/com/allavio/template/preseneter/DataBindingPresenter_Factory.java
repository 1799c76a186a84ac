/*
 * Dagger Factory that builds a fully wired DataBindingPresenter on each get() call. It holds one
 * Provider per dependency: the view, application Context, attached Activity and RxHandler that
 * BasePresenter needs, plus the IDataBindingModel. get() constructs the presenter with the
 * no-argument constructor, then sets the four base fields through BasePresenter_MembersInjector
 * and the model through DataBindingPresenter_MembersInjector, reusing the same static setters the
 * members injector uses.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IDataBindingModel;
import com.allavio.template.preseneter.view.IDataBindingView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBindingPresenter_Factory implements Factory<DataBindingPresenter> {
  private final Provider<IDataBindingView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IDataBindingModel> dataBindingModelProvider;

  public DataBindingPresenter_Factory(Provider<IDataBindingView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IDataBindingModel> dataBindingModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.dataBindingModelProvider = dataBindingModelProvider;
  }

  @Override
  public DataBindingPresenter get() {
    // The instance must exist before any field can be set; its ARouter-backed field is filled by
    // the constructor here, not by a provider.
    DataBindingPresenter instance = newInstance();
    // Each provider is asked once per get(), so whether presenters share a view or model depends
    // on how those providers are scoped.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    DataBindingPresenter_MembersInjector.injectDataBindingModel(instance, dataBindingModelProvider.get());
    return instance;
  }

  public static DataBindingPresenter_Factory create(
      Provider<IDataBindingView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IDataBindingModel> dataBindingModelProvider) {
    return new DataBindingPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, dataBindingModelProvider);
  }

  public static DataBindingPresenter newInstance() {
    return new DataBindingPresenter();
  }
}
