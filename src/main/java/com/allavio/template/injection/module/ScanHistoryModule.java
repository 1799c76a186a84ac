/*
 * Provides the scan-history screen's bindings: the view handed to the constructor and a newly
 * built ScanHistoryModel, both under the component scope.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.IScanHistoryModel;
import com.allavio.template.model.impl.ScanHistoryModel;
import com.allavio.template.preseneter.view.IScanHistoryView;

import dagger.Provides;

@dagger.Module
public class ScanHistoryModule {

    private IScanHistoryView scanHistoryView;

    public ScanHistoryModule(IScanHistoryView scanHistoryView) {
        this.scanHistoryView = scanHistoryView;
    }

    @PerComponentScope
    @Provides
    public IScanHistoryView provideScanHistoryView() {
        return scanHistoryView;
    }

    @PerComponentScope
    @Provides
    public IScanHistoryModel provideScanHistoryModel() {
        // Builds a new ScanHistoryModel each time it is called; the module keeps no reference to
        // it.
        return new ScanHistoryModel();
    }
}
