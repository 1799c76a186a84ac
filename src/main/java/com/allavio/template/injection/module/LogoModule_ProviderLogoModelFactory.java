/*
 * Dagger factory for the module's providerLogoModel binding. get and the static providerLogoModel
 * both go through the module method, and Preconditions turns a null result into an exception
 * instead of handing it on.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.ILogoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoModule_ProviderLogoModelFactory implements Factory<ILogoModel> {
    private final LogoModule module;

    public LogoModule_ProviderLogoModelFactory(LogoModule module) {
        this.module = module;
    }

    @Override
    public ILogoModel get() {
        return providerLogoModel(this.module);
    }

    public static LogoModule_ProviderLogoModelFactory create(LogoModule module) {
        return new LogoModule_ProviderLogoModelFactory(module);
    }

    /**
     * Static so callers can reach the binding without a factory instance; each call asks the
     * module again, so it builds a new LogoModel every time.
     */
    public static ILogoModel providerLogoModel(LogoModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerLogoModel());
    }
}
