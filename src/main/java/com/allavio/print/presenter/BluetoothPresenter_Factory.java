/*
 * Builds BluetoothPresenter instances for Dagger. get() creates a presenter with the no-argument
 * constructor and then fills its fields from the five stored providers. The four BasePresenter
 * fields (view, application context, attached activity and Rx handler) are set through
 * BasePresenter_MembersInjector. The firmware model is then set through
 * BluetoothPresenter_MembersInjector. Each call to get() queries every provider again, so whether
 * presenters share dependencies depends on how the providers are scoped.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.view.IBluetoothView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothPresenter_Factory implements Factory<BluetoothPresenter> {

    private final Provider<IBluetoothView> viewProvider;
    private final Provider<Context> applicationContextProvider;
    private final Provider<Activity> attachActivityProvider;
    private final Provider<RxHandler> rxHandlerProvider;
    private final Provider<IFirmwareModel> firmwareModelProvider;

    public BluetoothPresenter_Factory(Provider<IBluetoothView> viewProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
        this.viewProvider = viewProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.attachActivityProvider = attachActivityProvider;
        this.rxHandlerProvider = rxHandlerProvider;
        this.firmwareModelProvider = firmwareModelProvider;
    }

    @Override
    public BluetoothPresenter get() {
        // newInstance leaves every field unset, and the presenter's methods call getView,
        // getRxHandler and firmwareModel. Every injection below must therefore run before the
        // instance is returned.
        BluetoothPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
        BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
        BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
        BluetoothPresenter_MembersInjector.injectFirmwareModel(instance, firmwareModelProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static BluetoothPresenter_Factory create(Provider<IBluetoothView> mProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
        return new BluetoothPresenter_Factory(mProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, firmwareModelProvider);
    }

    public static BluetoothPresenter newInstance() {
        return new BluetoothPresenter();
    }
}
