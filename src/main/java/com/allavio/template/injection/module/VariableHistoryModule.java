/*
 * Dagger module that exposes one IVariableHistoryView, supplied at construction, through
 * providersVariableHistoryView.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.preseneter.view.IVariableHistoryView;

import dagger.Provides;

@dagger.Module
public class VariableHistoryModule {
    /**
     * Never reassigned after the constructor; the provider method returns this reference as is.
     */
    private IVariableHistoryView  variableHistoryView;

    public VariableHistoryModule(IVariableHistoryView variableHistoryView) {
        this.variableHistoryView = variableHistoryView;
    }

    @PerComponentScope
    @Provides
    IVariableHistoryView providersVariableHistoryView() {
        return variableHistoryView;
    }
}
