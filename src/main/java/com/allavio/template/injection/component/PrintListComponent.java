/*
 * Declares the component behind DaggerPrintListComponent, which requires both PrintListModule and
 * ActivityComponent and injects a PrintListActivity's presenter.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.PrintListModule;
import com.allavio.template.ui.activity.PrintListActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = PrintListModule.class)
public interface PrintListComponent {
    void inject(PrintListActivity template);
}
