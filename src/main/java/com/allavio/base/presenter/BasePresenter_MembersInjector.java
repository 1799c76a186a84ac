/*
 * Assigns the four injected fields of a BasePresenter from providers. injectMembers asks each
 * provider for one value per call, in the order view, application context, host Activity,
 * RxHandler, and writes it straight into the field. This works because those fields are
 * package-private and this class sits in the same package. The static inject methods set a single
 * field from a given value, and create builds an injector from the four providers.
 */
package com.allavio.base.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.base.rx.RxHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends IBaseView> implements MembersInjector<BasePresenter<V>> {
  private final Provider<V> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  public BasePresenter_MembersInjector(Provider<V> viewProvider,
      Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
  }

  public static <V extends IBaseView> MembersInjector<BasePresenter<V>> create(
      Provider<V> viewProvider, Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider) {
    return new BasePresenter_MembersInjector<V>(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // Each get() happens at injection time, so a provider that creates objects yields a fresh one
    // for every presenter injected.
    injectView(instance, viewProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectAttachActivity(instance, attachActivityProvider.get());
    injectRxHandler(instance, rxHandlerProvider.get());
  }

  public static <V extends IBaseView> void injectView(BasePresenter<V> instance, V view) {
    instance.view = view;
  }

  public static <V extends IBaseView> void injectApplicationContext(BasePresenter<V> instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static <V extends IBaseView> void injectAttachActivity(BasePresenter<V> instance,
      Activity attachActivity) {
    instance.attachActivity = attachActivity;
  }

  public static <V extends IBaseView> void injectRxHandler(BasePresenter<V> instance,
      RxHandler rxHandler) {
    instance.rxHandler = rxHandler;
  }
}
