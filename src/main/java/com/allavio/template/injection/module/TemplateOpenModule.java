/*
 * Dagger module that offers a view handed in at construction and builds a new TemplateModel on
 * each call of providersTemplateModel.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.impl.TemplateModel;
import com.allavio.template.preseneter.view.ITemplateOpenView;

import dagger.Provides;

@dagger.Module
public class TemplateOpenModule {
    /**
     * Set once by the constructor and returned unchanged by providersTemplateNetView; a null view
     * is accepted here but fails when its binding is requested.
     */
    private ITemplateOpenView templateNetView;

    public TemplateOpenModule(ITemplateOpenView templateNetView) {
        this.templateNetView = templateNetView;
    }

    @PerComponentScope
    @Provides
    ITemplateOpenView providersTemplateNetView() {
        return templateNetView;
    }

    @PerComponentScope
    @Provides
    ITemplateModel providersTemplateModel() {
        return new TemplateModel();
    }
}
