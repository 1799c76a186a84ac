/*
 * Declares a Dagger component that injects a DatabaseMaintainActivity. Bindings come from
 * DatabaseMaintainModule and a parent ActivityComponent, scoped so scoped bindings live per
 * component instance.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.DatabaseMaintainModule;
import com.allavio.template.ui.activity.DatabaseMaintainActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = DatabaseMaintainModule.class)
public interface DatabaseMaintainComponent {
    void inject(DatabaseMaintainActivity template);
}
