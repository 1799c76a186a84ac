/*
 * Injects dependencies into an existing PrintPresenter for Dagger's members-injection path.
 * injectMembers resolves each of the five providers once per call, in the same order as
 * PrintPresenter_Factory.get(): the inherited BasePresenter fields first, then the print model.
 * PrintPresenter_Factory also uses the static injectPrintModel, so the field is written in one
 * place whichever path builds the presenter.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.IPrintModel;
import com.allavio.print.presenter.view.IPrintView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintPresenter_MembersInjector implements MembersInjector<PrintPresenter> {

    private final Provider<IPrintView> viewProvider;
    private final Provider<Context> applicationContextProvider;
    private final Provider<Activity> attachActivityProvider;
    private final Provider<RxHandler> rxHandlerProvider;
    private final Provider<IPrintModel> printModelProvider;

    public PrintPresenter_MembersInjector(Provider<IPrintView> viewProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider, Provider<IPrintModel> printModelProvider) {
        this.viewProvider = viewProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.attachActivityProvider = attachActivityProvider;
        this.rxHandlerProvider = rxHandlerProvider;
        this.printModelProvider = printModelProvider;
    }

    /**
     * Returns a new injector on each call; the stored providers are queried only in injectMembers.
     */
    public static MembersInjector<PrintPresenter> create(Provider<IPrintView> mProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider, Provider<IPrintModel> printModelProvider) {
        return new PrintPresenter_MembersInjector(mProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, printModelProvider);
    }

    @Override
    public void injectMembers(PrintPresenter instance) {
        BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
        BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
        BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
        injectPrintModel(instance, printModelProvider.get());
    }

    /**
     * Assigns the package-private field directly, which is why this class sits in the presenter's
     * package; a null from the provider is stored as is.
     */
    public static void injectPrintModel(PrintPresenter instance, IPrintModel printModel) {
        instance.printModel = printModel;
    }
}
