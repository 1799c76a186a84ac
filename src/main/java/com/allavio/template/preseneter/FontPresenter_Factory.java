/*
 * Builds FontPresenter objects for dependency injection. get() creates a bare presenter with its
 * no-argument constructor, then takes one value from each of the five stored providers and writes
 * them in. The view, context, activity and RxHandler go through BasePresenter_MembersInjector, and
 * the font model goes through FontPresenter_MembersInjector.injectFontModel. The same providers,
 * fixed at construction, serve every get() call.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IFontModel;
import com.allavio.template.preseneter.view.IFontView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontPresenter_Factory implements Factory<FontPresenter> {
  /**
   * Only stored here; each provider is asked once for every presenter that get() builds.
   */
  private final Provider<IFontView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFontModel> fontModelProvider;

  public FontPresenter_Factory(
      Provider<IFontView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFontModel> fontModelProvider) {
    this.viewProvider = viewProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.attachActivityProvider = attachActivityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.fontModelProvider = fontModelProvider;
  }

  /**
   * Returns a new presenter on every call, because newInstance always uses new. The base members
   * are set before the font model, and the presenter is returned only after all five writes.
   */
  @Override
  public FontPresenter get() {
    FontPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    FontPresenter_MembersInjector.injectFontModel(instance, fontModelProvider.get());
    return instance;
  }

  public static FontPresenter_Factory create(
      Provider<IFontView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFontModel> fontModelProvider) {
    return new FontPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, fontModelProvider);
  }

  /**
   * Runs no injection, so a presenter from here has none of the five members until an injector
   * fills them.
   */
  public static FontPresenter newInstance() {
    return new FontPresenter();
  }
}
