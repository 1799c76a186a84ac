/*
 * Supplies the TemplateScanActivity graph with the view object passed into the constructor and a
 * new TemplateScanModel, both scoped to one component.
 */
package com.allavio.template.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.model.ITemplateScanModel;
import com.allavio.template.model.impl.TemplateScanModel;
import com.allavio.template.preseneter.view.ITemplateScanView;

import dagger.Module;
import dagger.Provides;

@Module
public class TemplateScanModule {

    /**
     * Returned unchanged by provideView; null is not checked here, but the matching factory
     * rejects a null when the view is provided.
     */
    private ITemplateScanView view;

    public TemplateScanModule(ITemplateScanView view) {
        this.view = view;
    }

    /**
     * 用 @Provides 注释的函数，可以知道如何创建和提供对象
     */
    @Provides
    @PerComponentScope
    ITemplateScanView provideView() {
        return view;
    }

    @Provides
    @PerComponentScope
    ITemplateScanModel provideModel(){
        // A new model is made on each direct call, so sharing one instance depends on the
        // component's scoped caching.
        return new TemplateScanModel();
    }

}
