/*
 * Dagger factory that builds fully injected EditPresenter instances. get creates a presenter with
 * the no-argument constructor, fills the four BasePresenter fields, then sets editModel. Each get
 * call asks every provider again, so whether dependencies are shared depends on how those
 * providers are scoped.
 */
package com.allavio.edit.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.edit.model.IEditModel;
import com.allavio.edit.presenter.view.IEditView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private final Provider<IEditView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IEditModel> editModelProvider;

  public EditPresenter_Factory(Provider<IEditView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<IEditModel> editModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.editModelProvider = editModelProvider;
  }

  /**
   * Injection happens only after construction, so the constructor runs with every field still
   * null.
   */
  @Override
  public EditPresenter get() {
    EditPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    EditPresenter_MembersInjector.injectEditModel(instance, editModelProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static EditPresenter_Factory create(Provider<IEditView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider,
      Provider<IEditModel> editModelProvider) {
    return new EditPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, editModelProvider);
  }

  /**
   * Returns a bare presenter with no fields injected; members must be injected before any
   * presenter method runs.
   */
  public static EditPresenter newInstance() {
    return new EditPresenter();
  }
}
