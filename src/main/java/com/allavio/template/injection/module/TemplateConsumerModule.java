/*
 * Dagger module that binds the template consumer view given at construction and a new
 * TemplateModel, each under the per-component scope so a component instance reuses one of each.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.impl.TemplateModel;
import com.allavio.template.preseneter.view.ITemplateConsumerView;

import dagger.Provides;

/**
 * @description 模板module
 * @Value：TemplateConsumerModule
 */
@dagger.Module
public class TemplateConsumerModule {
    /**
     * Assigned only in the constructor; nothing here rejects null.
     */
    private ITemplateConsumerView templateConsumerView;

    public TemplateConsumerModule(ITemplateConsumerView templateConsumerView) {
        this.templateConsumerView = templateConsumerView;
    }

    @Provides
    @PerComponentScope
    ITemplateConsumerView providersTemplateConsumerView() {
        return templateConsumerView;
    }

    @PerComponentScope
    @Provides
    ITemplateModel providersTemplateModel() {
        // A new model per call; reuse is left to the scope.
        return new TemplateModel();
    }
}
