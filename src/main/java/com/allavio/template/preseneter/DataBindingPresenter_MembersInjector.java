/*
 * Dagger MembersInjector that fills the injectable fields of a DataBindingPresenter that is
 * already constructed. injectMembers draws one value from each of five providers and assigns the
 * view, Context, Activity and RxHandler through BasePresenter_MembersInjector before setting the
 * model. The static injectDataBindingModel writes the package-private field directly, so it must
 * sit in the presenter's package; the factory calls it as well.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IDataBindingModel;
import com.allavio.template.preseneter.view.IDataBindingView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataBindingPresenter_MembersInjector implements MembersInjector<DataBindingPresenter> {
  private final Provider<IDataBindingView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IDataBindingModel> dataBindingModelProvider;

  public DataBindingPresenter_MembersInjector(Provider<IDataBindingView> viewProvider,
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

  /**
   * Static entry point taking the same five providers as the constructor; it only wraps them, and
   * no provider is queried until injectMembers runs.
   */
  public static MembersInjector<DataBindingPresenter> create(
      Provider<IDataBindingView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IDataBindingModel> dataBindingModelProvider) {
    return new DataBindingPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, dataBindingModelProvider);
  }

  @Override
  public void injectMembers(DataBindingPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    // Any model set earlier is overwritten, so calling injectMembers twice replaces every field
    // with fresh provider values.
    injectDataBindingModel(instance, dataBindingModelProvider.get());
  }

  /**
   * No check is made: whatever value is passed, null included, is stored as it is.
   */
  public static void injectDataBindingModel(DataBindingPresenter instance,
      IDataBindingModel dataBindingModel) {
    instance.dataBindingModel = dataBindingModel;
  }
}
