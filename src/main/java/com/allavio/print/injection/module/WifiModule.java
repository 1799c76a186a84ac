/*
 * Supplies a Dagger component with the Wi-Fi screen's view, set at construction, and a new
 * FirmwareModel. Both are PerComponentScope, so each is reused within one component.
 */
package com.allavio.print.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.model.impl.FirmwareModel;
import com.allavio.print.presenter.view.IWifiView;

import dagger.Provides;

@dagger.Module
public class WifiModule {
    private IWifiView wifiView;

    public WifiModule(IWifiView view) {
        wifiView = view;
    }

    @PerComponentScope
    @Provides
    IWifiView provideWifiView() {
        return wifiView;
    }

    @PerComponentScope
    @Provides
    IFirmwareModel providesFirmwareModel(){
        return new FirmwareModel();
    }
}
