/*
 * Supplies the connect screen's dependencies to a Dagger component: the view passed to the
 * constructor, and a new FirmwareModel per call.
 */
package com.allavio.print.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.print.model.IFirmwareModel;
import com.allavio.print.model.impl.FirmwareModel;
import com.allavio.print.presenter.view.IConnectView;

import dagger.Provides;

@dagger.Module
public class ConnectModule {
    private IConnectView connectView;

    public ConnectModule(IConnectView connectView) {
        this.connectView = connectView;
    }

    @PerComponentScope
    @Provides
    IConnectView providesConnectView() {
        return connectView;
    }

    @PerComponentScope
    @Provides
    IFirmwareModel providesFirmwareModel() {
        // A new FirmwareModel on every call; this method holds no state between calls.
        return new FirmwareModel();
    }
}
