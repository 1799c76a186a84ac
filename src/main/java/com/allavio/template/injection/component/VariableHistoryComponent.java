/*
 * Dagger component that injects VariableHistoryActivity, using ActivityComponent as a parent
 * dependency and VariableHistoryModule for its own bindings.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.VariableHistoryModule;
import com.allavio.template.ui.activity.VariableHistoryActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = VariableHistoryModule.class)
public interface VariableHistoryComponent {

    /**
     * Injected fields of the activity remain null until this call runs.
     */
    void inject(VariableHistoryActivity activity);
}
