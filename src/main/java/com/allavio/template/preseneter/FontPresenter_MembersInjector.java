/*
 * Fills the injectable fields of a FontPresenter that is already constructed. injectMembers takes
 * one value from each stored provider, writes the four base presenter members through
 * BasePresenter_MembersInjector, and then sets the font model. The static injectFontModel is also
 * called by FontPresenter_Factory, so both paths set the model the same way.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.IFontModel;
import com.allavio.template.preseneter.view.IFontView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontPresenter_MembersInjector implements MembersInjector<FontPresenter> {
  /**
   * The providers are kept unresolved until injectMembers runs, so each call draws fresh values
   * from them.
   */
  private final Provider<IFontView> viewProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Activity> attachActivityProvider;

  private final Provider<RxHandler> rxHandlerProvider;

  private final Provider<IFontModel> fontModelProvider;

  public FontPresenter_MembersInjector(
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

  public static MembersInjector<FontPresenter> create(
      Provider<IFontView> viewProvider,
      Provider<Context> applicationContextProvider,
      Provider<Activity> attachActivityProvider,
      Provider<RxHandler> rxHandlerProvider,
      Provider<IFontModel> fontModelProvider) {
    return new FontPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, fontModelProvider);
  }

  /**
   * Calling this twice on one presenter asks every provider again and overwrites the earlier
   * values.
   */
  @Override
  public void injectMembers(FontPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    injectFontModel(instance, fontModelProvider.get());
  }

  /**
   * Writes the field directly, so fontModel must stay visible to this package. A null model is
   * stored as it is, with no check.
   */
  public static void injectFontModel(FontPresenter instance, IFontModel fontModel) {
    instance.fontModel = fontModel;
  }
}
