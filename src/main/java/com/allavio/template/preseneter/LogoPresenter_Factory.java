/*
 * Dagger factory that builds a LogoPresenter on each get. It calls the package-private
 * constructor, then uses BasePresenter_MembersInjector to inject the view, application context,
 * activity and RxHandler, and finally sets logoModel. Each provider's get runs once per presenter,
 * so scoping is left to the providers.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ILogoModel;
import com.allavio.template.preseneter.view.ILogoView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LogoPresenter_Factory implements Factory<LogoPresenter> {
    // Providers are held and only queried in get, so building the factory resolves nothing.
    private final Provider<ILogoView> viewProvider;

    private final Provider<Context> applicationContextProvider;

    private final Provider<Activity> attachActivityProvider;

    private final Provider<RxHandler> rxHandlerProvider;

    private final Provider<ILogoModel> logoModelProvider;

    public LogoPresenter_Factory(Provider<ILogoView> viewProvider,
                                          Provider<Context> applicationContextProvider,
                                          Provider<Activity> attachActivityProvider,
                                          Provider<RxHandler> rxHandlerProvider,
                                          Provider<ILogoModel> logoModelProvider) {
        this.viewProvider = viewProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.attachActivityProvider = attachActivityProvider;
        this.rxHandlerProvider = rxHandlerProvider;
        this.logoModelProvider = logoModelProvider;
    }

    @Override
    public LogoPresenter get() {
        // The presenter is fully injected before it is returned, so callers never see one without
        // its view or logoModel.
        LogoPresenter instance = newInstance();
        // Base fields are injected first and logoModel last; this follows the same order as
        // LogoPresenter_MembersInjector.
        BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
        BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
        BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
        // This reuses the members injector's static setter, which can write the package-private
        // field because both classes share a package.
        LogoPresenter_MembersInjector.injectLogoModel(instance, logoModelProvider.get());
        return instance;
    }

    // This has the same effect as calling the constructor; the argument order must match the
    // provider fields.
    public static LogoPresenter_Factory create(
            Provider<ILogoView> viewProvider,
            Provider<Context> applicationContextProvider,
            Provider<Activity> attachActivityProvider,
            Provider<RxHandler> rxHandlerProvider,
            Provider<ILogoModel> logoModelProvider) {
        return new LogoPresenter_Factory(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, logoModelProvider);
    }

    // This works only because the factory sits in the same package as LogoPresenter's
    // package-private constructor.
    public static LogoPresenter newInstance() {
        return new LogoPresenter();
    }
}
