/*
 * Dagger module that hands the component a view supplied at construction and a fresh
 * DataBindingModel, both scoped so each component instance reuses a single object of each.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.IDataBindingModel;
import com.allavio.template.model.impl.DataBindingModel;
import com.allavio.template.preseneter.view.IDataBindingView;

import dagger.Provides;

/**
 * @description 数据绑定module
 * @Value：DataBindingModule
 */
@dagger.Module
public class DataBindingModule {
    /**
     * Set only by the constructor; a null here makes the view binding fail when it is requested.
     */
    private IDataBindingView dataBindingView;

    public DataBindingModule(IDataBindingView view) {
        this.dataBindingView = view;
    }

    @Provides
    @PerComponentScope
    IDataBindingView providersDataBindingView() {
        // Returns the caller's view unchanged rather than building one.
        return dataBindingView;
    }

    @PerComponentScope
    @Provides
    IDataBindingModel providersDataBindingModel() {
        return new DataBindingModel();
    }
}
