/*
 * Dagger component, scoped per component, that injects CloudPrinterAddActivity using
 * CloudPrinterAddModule bindings plus those exposed by ActivityComponent.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.CloudPrinterAddModule;
import com.allavio.print.ui.activity.CloudPrinterAddActivity;

import dagger.Component;

@PerComponentScope
@Component(
        dependencies = ActivityComponent.class,
        modules = {CloudPrinterAddModule.class}
)
public interface CloudPrinterAddComponent {

    void inject(CloudPrinterAddActivity cloudPrinterAddActivity);
}
