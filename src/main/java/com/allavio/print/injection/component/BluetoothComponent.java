/*
 * Declares the component that injects a BluetoothFragment, drawing on BluetoothModule and on
 * values that ActivityComponent exposes. DaggerBluetoothComponent implements it.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.BluetoothModule;
import com.allavio.print.ui.fragment.BluetoothFragment;

import dagger.Component;

/**
 * 蓝牙
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class,
        modules = {BluetoothModule.class})
public interface BluetoothComponent {

    void inject(BluetoothFragment bluetoothFragment);

}
