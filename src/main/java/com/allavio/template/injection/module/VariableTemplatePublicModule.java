/*
 * Provides the VariableTemplatePublicActivity graph with a VariableTemplateModel and the view
 * passed to the constructor, both marked PerComponentScope; DaggerVariableTemplatePublicComponent
 * caches each one per component.
 */
package com.allavio.template.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.model.impl.VariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplatePublicView;

import dagger.Module;
import dagger.Provides;

/**
 * module ： 以“构造器注入”的方式，传入IVariableTemplatePublicView的实例
 */
@Module
public class VariableTemplatePublicModule {
    /**
     * Returned unchanged by provideView; a null only fails, as NullPointerException, when the view
     * factory is called.
     */
    private IVariableTemplatePublicView view;

    public VariableTemplatePublicModule(IVariableTemplatePublicView view) {
        this.view = view;
    }

    /**
     * 用 @Provides 注释的函数，可以知道如何创建和提供对象
     */
    @Provides
    @PerComponentScope
    IVariableTemplateModel provideVariableTemplateModel(){
        // A new model is created on each direct call; the component's DoubleCheck wrapper is what
        // makes it shared.
        return new VariableTemplateModel();
    }


    @Provides
    @PerComponentScope
    IVariableTemplatePublicView provideView() {
        // The same stored view object is returned every time.
        return view;
    }


}
