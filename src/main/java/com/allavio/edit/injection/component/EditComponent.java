/*
 * Dagger component for the edit screen: it takes shared objects from ActivityComponent, gets its
 * bindings from EditModule, and injects an EditActivity.
 */
package com.allavio.edit.injection.component;

import com.allavio.edit.injection.module.EditModule;
import com.allavio.edit.ui.activity.edit.EditActivity;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = EditModule.class)
public interface EditComponent {
    void inject(EditActivity editActivity);
}
