/*
 * Builds PrintPresenter instances for Dagger. It stores five providers, and on each get() creates
 * a presenter with the no-argument constructor and then injects its fields. The view, application
 * context, attached activity and Rx handler inherited from BasePresenter are set through
 * BasePresenter_MembersInjector. The print model is then set through
 * PrintPresenter_MembersInjector. Each get() resolves every provider again, so sharing between
 * presenters depends on how the providers are scoped.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.IPrintModel;
import com.allavio.print.presenter.view.IPrintView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintPresenter_Factory implements Factory<PrintPresenter> {

    private final Provider<IPrintView> viewProvider;
    private final Provider<Context> applicationContextProvider;
    private final Provider<Activity> attachActivityProvider;
    private final Provider<RxHandler> rxHandlerProvider;
    private final Provider<IPrintModel> printModelProvider;

    public PrintPresenter_Factory(Provider<IPrintView> viewProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider, Provider<IPrintModel> printModelProvider) {
        this.viewProvider = viewProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.attachActivityProvider = attachActivityProvider;
        this.rxHandlerProvider = rxHandlerProvider;
        this.printModelProvider = printModelProvider;
    }

    @Override
    public PrintPresenter get() {
        // The new instance has no view, Rx handler or print model yet. All of these must be
        // injected before it is returned, because every request method uses them.
        PrintPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
        BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
        BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
        PrintPresenter_MembersInjector.injectPrintModel(instance, printModelProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; none is resolved until get() runs.
     */
    public static PrintPresenter_Factory create(Provider<IPrintView> mProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider, Provider<IPrintModel> printModelProvider) {
        return new PrintPresenter_Factory(mProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, printModelProvider);
    }

    public static PrintPresenter newInstance() {
        return new PrintPresenter();
    }
}
