/*
 * Declares the injector for RFIDPrintActivity, scoped per component instance, drawing on
 * PrintModule and ActivityComponent bindings.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.PrintModule;
import com.allavio.print.ui.activity.RFIDPrintActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = {PrintModule.class})
public interface RFIDPrintComponent {
  void inject(RFIDPrintActivity rfidPrintActivity);
}
