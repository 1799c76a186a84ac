/*
 * Dagger MembersInjector that assigns the dependencies of a DatabaseMaintainPresenter that already
 * exists. It keeps providers for the view, application Context, attached Activity, RxHandler and
 * IDatabaseMaintainModel. injectMembers fetches one value from each provider and hands the first
 * four to BasePresenter_MembersInjector before setting the model. The static
 * injectDatabaseMaintainModel is shared with DatabaseMaintainPresenter_Factory, so both paths
 * write the model field the same way.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IDatabaseMaintainModel;
import com.allavio.template.preseneter.view.IDatabaseMaintainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseMaintainPresenter_MembersInjector implements MembersInjector<DatabaseMaintainPresenter> {
  private final Provider<IDatabaseMaintainView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IDatabaseMaintainModel> databaseMaintainModelProvider;

  public DatabaseMaintainPresenter_MembersInjector(Provider<IDatabaseMaintainView> viewProvider,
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

  public static MembersInjector<DatabaseMaintainPresenter> create(
      Provider<IDatabaseMaintainView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IDatabaseMaintainModel> databaseMaintainModelProvider) {
    // Only wraps the providers; values are drawn later in injectMembers.
    return new DatabaseMaintainPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, databaseMaintainModelProvider);
  }

  @Override
  public void injectMembers(DatabaseMaintainPresenter instance) {
    // Base fields come first, as in the factory, so both injection paths assign fields in the same
    // order.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectDatabaseMaintainModel(instance, databaseMaintainModelProvider.get());
  }

  /**
   * Must sit in the presenter's package because databaseMaintainModel has no access modifier; the
   * value is stored without checks, null included.
   */
  public static void injectDatabaseMaintainModel(DatabaseMaintainPresenter instance,
      IDatabaseMaintainModel databaseMaintainModel) {
    instance.databaseMaintainModel = databaseMaintainModel;
  }
}
