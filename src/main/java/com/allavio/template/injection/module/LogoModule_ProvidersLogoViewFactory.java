/*
 * Dagger factory for the module's providersLogoView binding. get delegates to the static helper,
 * which returns the view the module was built with after a Preconditions null check.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.ILogoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoModule_ProvidersLogoViewFactory implements Factory<ILogoView> {
    private final LogoModule module;

    public LogoModule_ProvidersLogoViewFactory(LogoModule module) {
        this.module = module;
    }

    @Override
    public ILogoView get() {
        return providersLogoView(this.module);
    }

    public static LogoModule_ProvidersLogoViewFactory create(LogoModule module) {
        return new LogoModule_ProvidersLogoViewFactory(module);
    }

    /**
     * A null view given to the LogoModule constructor first surfaces here, on the first request,
     * as an exception.
     */
    public static ILogoView providersLogoView(LogoModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providersLogoView());
    }
}
