/*
 * Declares the injector for VariableTemplatePublicActivity; DaggerVariableTemplatePublicComponent
 * implements it and adds a presenter built from the module's view and model plus ActivityComponent
 * objects.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.injection.module.VariableTemplatePublicModule;
import com.allavio.template.ui.activity.VariableTemplatePublicActivity;

import dagger.Component;

/**
 * Building it requires both a VariableTemplatePublicModule and an ActivityComponent instance.
 */
@PerComponentScope
@Component(
        dependencies = ActivityComponent.class,
        modules = VariableTemplatePublicModule.class)
public interface VariableTemplatePublicComponent {

    /**
     * 注入Activity
     * @param activity
     */
    void inject(VariableTemplatePublicActivity activity);

}
