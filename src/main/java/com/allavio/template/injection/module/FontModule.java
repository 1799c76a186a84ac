/*
 * Dagger module for fonts that binds the caller's font view and a newly built FontModel, both
 * under the per-component scope.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.IFontModel;
import com.allavio.template.model.impl.FontModel;
import com.allavio.template.preseneter.view.IFontView;

import dagger.Provides;

/**
 * @description 字库module
 * @Value：FontModule
 */
@dagger.Module
public class FontModule {
    /**
     * Not checked for null here; the view factory performs that check on use.
     */
    private IFontView fontView;

    public FontModule(IFontView view) {
        this.fontView = view;
    }

    @Provides
    @PerComponentScope
    IFontView providersFontView() {
        return fontView;
    }

    @PerComponentScope
    @Provides
    IFontModel providersFontModel() {
        // Constructs a new model on each call.
        return new FontModel();
    }
}
