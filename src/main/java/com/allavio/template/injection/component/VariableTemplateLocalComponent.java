/*
 * Declares the injector for VariableTemplateLocalActivity, combining VariableTemplateLocalModule's
 * view and model with the objects exposed by ActivityComponent.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.injection.module.VariableTemplateLocalModule;
import com.allavio.template.ui.activity.VariableTemplateLocalActivity;

import dagger.Component;

/**
 * The shared PerComponentScope lets the module's scoped view and model be created once per
 * component instance.
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = VariableTemplateLocalModule.class)
public interface VariableTemplateLocalComponent {

    /**
     * 使用DaggerVariableTemplateLocalComponent
     * //注入VariableTemplateLocalActivity，并且参数为实例
     *
     * @param activity
     */
    void inject(VariableTemplateLocalActivity activity);

}
