/*
 * Supplies a Dagger component with two bindings. The first is the Bluetooth screen's view, fixed
 * when the module is constructed. The second is a new FirmwareModel. Both bindings carry
 * PerComponentScope, so one component reuses a single instance of each.
 */
package com.allavio.print.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.model.impl.FirmwareModel;
import com.allavio.print.presenter.view.IBluetoothView;

import dagger.Provides;

@dagger.Module
public class BluetoothModule {

    private IBluetoothView bluetoothView;

    public BluetoothModule(IBluetoothView bluetoothView) {
        this.bluetoothView = bluetoothView;
    }

    @PerComponentScope
    @Provides
    IBluetoothView providesBluetoothView(){
        return bluetoothView;
    }

    @PerComponentScope
    @Provides
    IFirmwareModel providesFirmwareModel(){
        // A new FirmwareModel is built on each call, and the scope annotation is what keeps it to
        // one per component.
        return new FirmwareModel();
    }
}
