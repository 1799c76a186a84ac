/*
 * Dagger component, scoped per component, that injects CloudPrinterActivity from
 * CloudPrinterModule bindings and the dependencies ActivityComponent exposes.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.CloudPrinterModule;
import com.allavio.print.ui.activity.CloudPrinterActivity;

import dagger.Component;

@PerComponentScope
@Component(
        dependencies = ActivityComponent.class,
        modules = {CloudPrinterModule.class}
)
public interface CloudPrinterComponent {

    void inject(CloudPrinterActivity cloudPrinterActivity);
}
