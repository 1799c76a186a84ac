/*
 * Dagger module for history records that binds the view supplied by the caller and a fresh
 * HistoryModel, each reused within one component instance because of the scope annotation.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.IHistoryModel;
import com.allavio.template.model.impl.HistoryModel;
import com.allavio.template.preseneter.view.IHistoryView;

import dagger.Provides;

/**
 * @description 历史记录module
 * @Value：HistoryModule
 */
@dagger.Module
public class HistoryModule {
    /**
     * Set once by the constructor.
     */
    private IHistoryView historyView;

    public HistoryModule(IHistoryView view) {
        this.historyView = view;
    }

    @Provides
    @PerComponentScope
    IHistoryView providersHistoryView() {
        return historyView;
    }

    @PerComponentScope
    @Provides
    IHistoryModel providersHistoryModel() {
        // Builds a new model per call.
        return new HistoryModel();
    }
}
