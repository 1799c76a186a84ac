/*
 * Dagger Factory that returns a newly constructed and injected DatabaseMaintainPresenter from each
 * get() call. Its five providers supply the view, application Context, attached Activity and
 * RxHandler that BasePresenter expects, plus the IDatabaseMaintainModel the presenter queries for
 * databases. get() builds the instance with newInstance, sets the base fields through
 * BasePresenter_MembersInjector, and finishes with the model setter of
 * DatabaseMaintainPresenter_MembersInjector. It returns the presenter only after all five fields
 * are assigned.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IDatabaseMaintainModel;
import com.allavio.template.preseneter.view.IDatabaseMaintainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseMaintainPresenter_Factory implements Factory<DatabaseMaintainPresenter> {
  private final Provider<IDatabaseMaintainView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IDatabaseMaintainModel> databaseMaintainModelProvider;

  public DatabaseMaintainPresenter_Factory(Provider<IDatabaseMaintainView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IDatabaseMaintainModel> databaseMaintainModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.databaseMaintainModelProvider = databaseMaintainModelProvider;
  }

  @Override
  public DatabaseMaintainPresenter get() {
    // The constructor takes no arguments, so every dependency arrives afterwards through field
    // assignment.
    DatabaseMaintainPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // Until this line the model field is unset, so no presenter method that touches the model may
    // run before get() returns.
    DatabaseMaintainPresenter_MembersInjector.injectDatabaseMaintainModel(instance, databaseMaintainModelProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same arguments; no provider is queried here.
   */
  public static DatabaseMaintainPresenter_Factory create(
      Provider<IDatabaseMaintainView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IDatabaseMaintainModel> databaseMaintainModelProvider) {
    return new DatabaseMaintainPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, databaseMaintainModelProvider);
  }

  public static DatabaseMaintainPresenter newInstance() {
    return new DatabaseMaintainPresenter();
  }
}
