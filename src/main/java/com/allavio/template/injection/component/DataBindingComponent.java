/*
 * Declares a Dagger component that injects a DataBindingActivity. Bindings come from
 * DataBindingModule and a parent ActivityComponent, under the per-component scope.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.DataBindingModule;
import com.allavio.template.ui.activity.DataBindingActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = DataBindingModule.class)
public interface DataBindingComponent {
    void inject(DataBindingActivity template);
}
