/*
 * Supplies the cloud-printer-add screen's dependencies to a Dagger component: the view handed in
 * at construction, and a CloudPrinterModel built fresh on each call.
 */
package com.allavio.print.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.model.impl.CloudPrinterModel;
import com.allavio.print.presenter.view.ICloudPrinterAddView;

import dagger.Provides;

@dagger.Module
public class CloudPrinterAddModule {
    /**
     * Kept exactly as passed in; a null view is accepted here but fails later, when the factory's
     * null check runs.
     */
    private ICloudPrinterAddView cloudPrinterAddView;

    public CloudPrinterAddModule(ICloudPrinterAddView cloudPrinterAddView) {
        this.cloudPrinterAddView = cloudPrinterAddView;
    }

    @PerComponentScope
    @Provides
    ICloudPrinterAddView providesCloudPrinterAddView() {
        return cloudPrinterAddView;
    }

    @PerComponentScope
    @Provides
    ICloudPrinterModel providesCloudPrinterModel() {
        // Each call builds a new model; this method caches nothing, so how often it runs decides
        // how many instances exist.
        return new CloudPrinterModel();
    }
}
