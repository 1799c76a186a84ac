/*
 * Dagger module for the upload screen: it returns the view given to its constructor and builds a
 * fresh TemplateModel per providersTemplateModel call.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.impl.TemplateModel;
import com.allavio.template.preseneter.view.ITemplateUploadView;

import dagger.Provides;

@dagger.Module
public class UploadModule {

    /**
     * Held for the module's lifetime; providersUploadView returns this same reference on every
     * call.
     */
    private ITemplateUploadView uploadView;

    public UploadModule(ITemplateUploadView uploadView) {
        this.uploadView = uploadView;
    }

    @PerComponentScope
    @Provides
    ITemplateUploadView providersUploadView() {
        return uploadView;
    }

    @PerComponentScope
    @Provides
    ITemplateModel providersTemplateModel() {
        return new TemplateModel();
    }
}
