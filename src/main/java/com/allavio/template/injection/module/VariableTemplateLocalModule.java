/*
 * Provides the VariableTemplateLocalActivity graph with the view given to the constructor and a
 * VariableTemplateModel, both scoped so that a component keeps one of each.
 */
package com.allavio.template.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.model.impl.VariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplateLocalView;

import dagger.Module;
import dagger.Provides;

/**
 * module ： 以“构造器注入”的方式，传入IVariableTemplateLocalView的实例
 */
@Module
public class VariableTemplateLocalModule {
    /**
     * Returned as-is by provideView; a null here surfaces only as NullPointerException when the
     * factory provides the view.
     */
    private IVariableTemplateLocalView view;

    public VariableTemplateLocalModule(IVariableTemplateLocalView view) {
        this.view = view;
    }

    /**
     * 用 @Provides 注释的函数，可以知道如何创建和提供对象
     */
    @Provides
    @PerComponentScope
    IVariableTemplateLocalView provideView() {
        return view;
    }

    @Provides
    @PerComponentScope
    IVariableTemplateModel provideVariableTemplateModel(){
        // A new model is created on each direct call, so a single shared instance depends on the
        // component scope.
        return new VariableTemplateModel();
    }
}
