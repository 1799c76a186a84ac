/*
 * Provides the VariableTemplateAllActivity graph with three bindings: the view given to the
 * constructor, a TemplateModel and a VariableTemplateModel. All three are marked
 * PerComponentScope, so a component caches one of each; the two models are fresh objects on each
 * direct call, while the view is always the stored field.
 */
package com.allavio.template.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.model.impl.TemplateModel;
import com.allavio.template.model.impl.VariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplateAllView;

import dagger.Module;
import dagger.Provides;

/**
 * 为VariableTemplateAllActivity的构造传入实例对象
 */
@Module
public class VariableTemplateAllModule {

    /**
     * Null is not rejected here; it only fails, with NullPointerException, when the view is
     * requested through the factory.
     */
    private IVariableTemplateAllView view;

    public VariableTemplateAllModule(IVariableTemplateAllView view) {
        this.view = view;
    }

    /**
     * 用 @Provides 注释的函数，可以知道如何创建和提供对象
     */
    @Provides
    @PerComponentScope
    public IVariableTemplateAllView provideView() {
        return view;
    }

    @Provides
    @PerComponentScope
    public ITemplateModel provideTemplateModel(){
        // Each direct call creates a new TemplateModel; sharing relies on the component's scoping.
        return new TemplateModel();
    }

    @Provides
    @PerComponentScope
    public IVariableTemplateModel provideVariableTemplateModel(){
        // Likewise, a new VariableTemplateModel is made on each direct call.
        return new VariableTemplateModel();
    }
}
