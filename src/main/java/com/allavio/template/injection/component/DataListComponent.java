/*
 * Declares a Dagger component that injects a DatabaseBatchPrintActivity. Bindings come from
 * DataListModule and a parent ActivityComponent, under the per-component scope.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.DataListModule;
import com.allavio.template.ui.activity.DatabaseBatchPrintActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = DataListModule.class)
public interface DataListComponent {
    void inject(DatabaseBatchPrintActivity template);
}
