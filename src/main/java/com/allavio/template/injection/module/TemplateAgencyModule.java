/*
 * Dagger module for agency printing that binds the agency view given at construction and a new
 * TemplateModel, both under the per-component scope so each component instance keeps one of each.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.impl.TemplateModel;
import com.allavio.template.preseneter.view.ITemplateAgencyView;

import dagger.Provides;

/**
 * @description 代理打印Module
 * @Value：TemplateAgencyModule
 */
@dagger.Module
public class TemplateAgencyModule {
    /**
     * Assigned only in the constructor; a null makes the view factory throw when asked.
     */
    private ITemplateAgencyView templateAgencyView;
    public TemplateAgencyModule(ITemplateAgencyView templateAgencyView) {
        this.templateAgencyView = templateAgencyView;
    }

    @Provides
    @PerComponentScope
    ITemplateAgencyView providersTemplateAgencyView() {
        return templateAgencyView;
    }

    @PerComponentScope
    @Provides
    ITemplateModel providersTemplateModel() {
        // A new TemplateModel per call.
        return new TemplateModel();
    }
}
