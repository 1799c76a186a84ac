/*
 * Declares the injector for ScanHistoryActivity; ScanHistoryModule provides its view and model,
 * and the ActivityComponent dependency provides context, activity and RxHandler.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.ScanHistoryModule;
import com.allavio.template.ui.activity.ScanHistoryActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = ScanHistoryModule.class)
public interface ScanHistoryComponent {
    /**
     *  扫描历史界面
     *
     **/
    void inject(ScanHistoryActivity scanHistoryActivity);
}
