/*
 * Provides the local-template screen's bindings: the view supplied at construction and a new
 * TemplateModel for ITemplateModel, both marked with the component scope.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.impl.TemplateModel;
import com.allavio.template.preseneter.view.ITemplateLocalView;

import dagger.Provides;

@dagger.Module
public class TemplateLocalModule {
    private ITemplateLocalView templateLocalView;

    public TemplateLocalModule(ITemplateLocalView templateLocalView) {
        this.templateLocalView = templateLocalView;
    }

    @PerComponentScope
    @Provides
    ITemplateLocalView providersTemplateLocalView() {
        // Hands back the constructor argument unchanged; nothing else in the module writes this
        // field.
        return templateLocalView;
    }

    @PerComponentScope
    @Provides
    ITemplateModel providersTemplateModel() {
        return new TemplateModel();
    }
}
