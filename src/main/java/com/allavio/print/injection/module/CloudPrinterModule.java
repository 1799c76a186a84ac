/*
 * Supplies the cloud-printer screen's dependencies to a Dagger component: the ICloudPrinterView
 * given to the constructor, and a new CloudPrinterModel per call.
 */
package com.allavio.print.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.model.impl.CloudPrinterModel;
import com.allavio.print.presenter.view.ICloudPrinterView;

import dagger.Provides;

@dagger.Module
public class CloudPrinterModule {
    private ICloudPrinterView cloudPrinterView;

    public CloudPrinterModule(ICloudPrinterView cloudPrinterView) {
        this.cloudPrinterView = cloudPrinterView;
    }

    @PerComponentScope
    @Provides
    ICloudPrinterView providesCloudPrinterView() {
        return cloudPrinterView;
    }

    @PerComponentScope
    @Provides
    ICloudPrinterModel providesCloudPrinterModel() {
        // Builds the same model type as CloudPrinterAddModule, but the two modules share no
        // instance.
        return new CloudPrinterModel();
    }
}
