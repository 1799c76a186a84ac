/*
 * Dagger members injector that fills the injectable fields of a LogoPresenter that already exists.
 * injectMembers takes one value from each provider and sets the four base fields through
 * BasePresenter_MembersInjector, then sets logoModel. The static injectLogoModel is shared with
 * LogoPresenter_Factory, so both paths set the field the same way.
 */
package com.allavio.template.preseneter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.template.model.ILogoModel;
import com.allavio.template.preseneter.view.ILogoView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * LogoPresenter的注入
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LogoPresenter_MembersInjector implements MembersInjector<LogoPresenter> {
    // Each provider is asked once per injectMembers call, so injecting twice can give the
    // presenter different instances unless the provider is scoped.
    private final Provider<ILogoView> viewProvider;

    private final Provider<Context> applicationContextProvider;

    private final Provider<Activity> attachActivityProvider;

    private final Provider<RxHandler> rxHandlerProvider;

    private final Provider<ILogoModel> logoModelProvider;

    public LogoPresenter_MembersInjector(Provider<ILogoView> viewProvider,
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

    public static MembersInjector<LogoPresenter> create(
            Provider<ILogoView> viewProvider,
            Provider<Context> applicationContextProvider,
            Provider<Activity> attachActivityProvider,
            Provider<RxHandler> rxHandlerProvider,
            Provider<ILogoModel> logoModelProvider) {
        // This returns the MembersInjector interface rather than the concrete type, so callers
        // depend only on injectMembers.
        return new LogoPresenter_MembersInjector(viewProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, logoModelProvider);
    }

    @Override
    public void injectMembers(LogoPresenter instance) {
        // The order matches LogoPresenter_Factory.get, so base fields are always present before
        // logoModel is assigned.
        BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
        BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
        BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
        // Without this step the presenter's queries would have no model to call.
        injectLogoModel(instance, logoModelProvider.get());
    }

    // This writes the package-private field directly with no null check, so a null model would
    // only fail when a query runs.
    public static void injectLogoModel(LogoPresenter instance, ILogoModel logoModel) {
        instance.logoModel = logoModel;
    }
}
