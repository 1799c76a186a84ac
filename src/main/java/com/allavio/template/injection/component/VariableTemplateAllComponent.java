/*
 * Declares the injector for VariableTemplateAllActivity, drawing the view, ITemplateModel and
 * IVariableTemplateModel from VariableTemplateAllModule and further objects from the
 * ActivityComponent it depends on.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.injection.module.VariableTemplateAllModule;
import com.allavio.template.ui.activity.VariableTemplateAllActivity;

import dagger.Component;

/**
 * Because the module's providers carry the same PerComponentScope, each of them yields one
 * instance per component object instead of one per request.
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = VariableTemplateAllModule.class)
public interface VariableTemplateAllComponent {

    /**
     * 使用DaggerVariableTemplateAllComponent,注入VariableTemplateAllActivity
     *                          参数为实例
     * @param activity
     */
    void inject(VariableTemplateAllActivity activity);

    /**
     * 1.dependencies : 表示依赖，指定了一个 Component，将其作为一个依赖，
     * 那么当前的 Component就可以使用特定的module中提供的对象
     * 2. 这里用的是activityComponent,所以下面可以使用 Context ，RxHandler 和 Activity.
     * 当做依赖时，组件通过组件的方法接口获取所需对象，而不是直接在提供依赖的组件中查找。
     */
}
