/*
 * Dagger members injector that fills the fields of an EditPresenter that already exists.
 * injectMembers hands the view, application context, attached activity and rx handler to
 * BasePresenter_MembersInjector, then assigns editModel. EditPresenter_Factory also calls the
 * static injectEditModel, so both paths set the field the same way.
 */
package com.allavio.edit.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.edit.model.IEditModel;
import com.allavio.edit.presenter.view.IEditView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPresenter_MembersInjector implements MembersInjector<EditPresenter> {
  private final Provider<IEditView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IEditModel> editModelProvider;

  public EditPresenter_MembersInjector(Provider<IEditView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<IEditModel> editModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.editModelProvider = editModelProvider;
  }

  public static MembersInjector<EditPresenter> create(Provider<IEditView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<IEditModel> editModelProvider) {
    return new EditPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, editModelProvider);
  }

  /**
   * Each call fetches fresh values from every provider and overwrites any fields injected earlier.
   */
  @Override
  public void injectMembers(EditPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectEditModel(instance, editModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares
   * EditPresenter's package.
   */
  public static void injectEditModel(EditPresenter instance, IEditModel editModel) {
    instance.editModel = editModel;
  }
}
