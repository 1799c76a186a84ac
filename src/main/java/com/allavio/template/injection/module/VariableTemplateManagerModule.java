/*
 * Provides only the IVariableTemplateManagerView passed to the constructor, as a PerComponentScope
 * binding that returns the stored object on every call.
 */
package com.allavio.template.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.preseneter.view.IVariableTemplateManagerView;

import dagger.Module;
import dagger.Provides;

/**
 * module ： 以“构造器注入”的方式，传入IVariableTemplateManagerView的实例
 */
@Module
public class VariableTemplateManagerModule {

    /**
     * Not checked for null here; the factory's checkNotNull throws when a null view is requested.
     */
    private IVariableTemplateManagerView view;

    public VariableTemplateManagerModule(IVariableTemplateManagerView view) {
        this.view = view;
    }

    /**
     * 用 @Provides 注释的函数，可以知道如何创建和提供对象
     */
    @Provides
    @PerComponentScope
    IVariableTemplateManagerView provideView() {
        // Always the same object for one module instance, so scoping makes no difference to
        // identity here.
        return view;
    }
}
