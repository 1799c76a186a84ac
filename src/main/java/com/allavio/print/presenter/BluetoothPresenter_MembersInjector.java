/*
 * Fills in the dependencies of a BluetoothPresenter that already exists, for Dagger's
 * members-injection path. injectMembers resolves each of the five providers once per call. It
 * writes the results in the same order as BluetoothPresenter_Factory.get(): the inherited
 * BasePresenter fields first, then the firmware model. The factory also calls the static
 * injectFirmwareModel, so both ways of building a presenter set that field in one place.
 */
package com.allavio.print.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.presenter.view.IBluetoothView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothPresenter_MembersInjector implements MembersInjector<BluetoothPresenter> {

    private final Provider<IBluetoothView> viewProvider;
    private final Provider<Context> applicationContextProvider;
    private final Provider<Activity> attachActivityProvider;
    private final Provider<RxHandler> rxHandlerProvider;
    private final Provider<IFirmwareModel> firmwareModelProvider;

    public BluetoothPresenter_MembersInjector(Provider<IBluetoothView> viewProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
        this.viewProvider = viewProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.attachActivityProvider = attachActivityProvider;
        this.rxHandlerProvider = rxHandlerProvider;
        this.firmwareModelProvider = firmwareModelProvider;
    }

    /**
     * Returns a new injector on each call; the providers are stored and not queried until
     * injectMembers runs.
     */
    public static MembersInjector<BluetoothPresenter> create(Provider<IBluetoothView> mProvider, Provider<Context> applicationContextProvider, Provider<Activity> attachActivityProvider, Provider<RxHandler> rxHandlerProvider, Provider<IFirmwareModel> firmwareModelProvider) {
        return new BluetoothPresenter_MembersInjector(mProvider, applicationContextProvider, attachActivityProvider, rxHandlerProvider, firmwareModelProvider);
    }

    @Override
    public void injectMembers(BluetoothPresenter instance) {
        BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
        BasePresenter_MembersInjector.injectAttachActivity(instance, attachActivityProvider.get());
        BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
        injectFirmwareModel(instance, firmwareModelProvider.get());
    }

    /**
     * Writes the package-private field directly, which requires this class to share the
     * presenter's package. There is no null check, so a provider that returns null leaves the
     * field null.
     */
    public static void injectFirmwareModel(BluetoothPresenter instance, IFirmwareModel firmwareModel) {
        instance.firmwareModel = firmwareModel;
    }
}
