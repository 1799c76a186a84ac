/*
 * Dagger module that supplies the list view passed to its constructor and a new VariableDataModel,
 * each bound under the per-component scope so that one component shares a single instance.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.IVariableDataModel;
import com.allavio.template.model.impl.VariableDataModel;
import com.allavio.template.preseneter.view.IDataListView;

import dagger.Provides;

/**
 * @description 数据集module
 * @Value：DataListModule
 */
@dagger.Module
public class DataListModule {
    /**
     * Holds the caller's view for the lifetime of the module; null is not rejected here.
     */
    private IDataListView dataListView;

    public DataListModule(IDataListView view) {
        this.dataListView = view;
    }

    @Provides
    @PerComponentScope
    IDataListView providersDataListView() {
        return dataListView;
    }

    @PerComponentScope
    @Provides
    IVariableDataModel providersVariableDataModel() {
        // Each call builds a new model; sharing depends on the scope annotation.
        return new VariableDataModel();
    }
}
