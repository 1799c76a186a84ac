/*
 * Dagger module that supplies, under PerComponentScope, the view passed to its constructor and a
 * new LogoModel as the ILogoModel.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.ILogoModel;
import com.allavio.template.model.impl.LogoModel;
import com.allavio.template.preseneter.view.ILogoView;

import dagger.Provides;

/* Logo 相关*/
@dagger.Module
public class LogoModule {

    /**
     * Stored unchecked; a null view only fails later, when the generated factory's null check
     * rejects it.
     */
    private ILogoView logoView;

    public LogoModule(ILogoView logoView) {
        this.logoView = logoView;
    }

    @PerComponentScope
    @Provides
    ILogoView providersLogoView() {
        return logoView;
    }

    @PerComponentScope
    @Provides
    ILogoModel providerLogoModel() {
        return new LogoModel();
    }
}
