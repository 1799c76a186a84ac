/*
 * Supplies a Dagger component with the print screen's view, fixed at construction, and a new
 * PrintModel. Both are PerComponentScope, so one component reuses a single instance of each.
 */
package com.allavio.print.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.print.model.IPrintModel;
import com.allavio.print.model.impl.PrintModel;
import com.allavio.print.presenter.view.IPrintView;

import dagger.Provides;

@dagger.Module
public class PrintModule {

    private final IPrintView printView;

    public PrintModule(IPrintView printView) {
        this.printView = printView;
    }

    @PerComponentScope
    @Provides
    IPrintView providesPrintView(){
        return printView;
    }

    @PerComponentScope
    @Provides
    IPrintModel providesPrintModel(){
        return new PrintModel();
    }
}
