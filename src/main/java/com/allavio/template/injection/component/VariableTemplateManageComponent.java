/*
 * Declares the injector for VariableTemplateManagerActivity, pairing
 * VariableTemplateManagerModule, which supplies only the view, with the ActivityComponent's
 * context, activity and RxHandler.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.injection.module.VariableTemplateManagerModule;
import com.allavio.template.ui.activity.VariableTemplateManagerActivity;

import dagger.Component;

/**
 * The scope matches the module's provideView, so the view binding is cached for each component
 * instance.
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = VariableTemplateManagerModule.class)
public interface VariableTemplateManageComponent {

    /**
     * 使用DaggerVariableTemplateManageComponent,注入VariableTemplateManagerActivity
     *
     * @param activity
     */
    void inject(VariableTemplateManagerActivity activity);


}
