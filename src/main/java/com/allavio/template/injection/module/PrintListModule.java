/*
 * Dagger module for the printed-records list that binds only the view passed to its constructor;
 * unlike the sibling modules it supplies no model.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.preseneter.view.IPrintListView;

import dagger.Provides;

/**
 * @describe 已打印的列表
 * @context PrintListModule
 */
@dagger.Module
public class PrintListModule {
    private IPrintListView printListView;

    public PrintListModule(IPrintListView printListView) {
        this.printListView = printListView;
    }

    @Provides
    @PerComponentScope
    IPrintListView providersPrintListView() {
        // Returns the stored view as is, scoped per component.
        return printListView;
    }
}
