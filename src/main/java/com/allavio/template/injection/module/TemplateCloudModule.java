/*
 * Dagger module that binds a consumer view passed in by the caller and creates a TemplateModel,
 * scoping both per component; its bindings have the same types and bodies as those of
 * TemplateConsumerModule.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.impl.TemplateModel;
import com.allavio.template.preseneter.view.ITemplateConsumerView;

import dagger.Provides;

/**
 * @description 模板module
 * @Value：TemplateCloudModule
 */
@dagger.Module
public class TemplateCloudModule {
    /**
     * Set once by the constructor and returned unchanged by the view provider.
     */
    private ITemplateConsumerView templateConsumerView;

    public TemplateCloudModule(ITemplateConsumerView templateConsumerView) {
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
        // Builds a new model on each call.
        return new TemplateModel();
    }
}
