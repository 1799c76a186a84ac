/*
 * Builds SetWifiPresenter instances for Dagger. It keeps only the four providers that
 * BasePresenter needs, because the presenter declares no fields of its own. get() calls the
 * no-argument constructor and then sets the view, application context, attached activity and Rx
 * handler through BasePresenter_MembersInjector. Each call queries every provider again.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.presenter.view.ISetWifiView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWifiPresenter_Factory implements Factory<SetWifiPresenter> {

    private final Provider<ISetWifiView> viewProvider;
    private final Provider<Context> applicationContextProvider;
    private final Provider<Activity> attachActivityProvider;
    private final Provider<RxHandler> rxHandlerProvider;

    public SetWifiPresenter_Factory(Provider<ISetWifiView> viewProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider) {
        this.viewProvider = viewProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.attachActivityProvider = attachActivityProvider;
        this.rxHandlerProvider = rxHandlerProvider;
    }

    @Override
    public SetWifiPresenter get() {
        // The instance has no view or Rx handler until the four injections below have run.
        SetWifiPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
        BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
        BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; resolution happens in get().
     */
    public static SetWifiPresenter_Factory create(Provider<ISetWifiView> mProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider) {
        return new SetWifiPresenter_Factory(mProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider);
    }

    public static SetWifiPresenter newInstance() {
        return new SetWifiPresenter();
    }
}
