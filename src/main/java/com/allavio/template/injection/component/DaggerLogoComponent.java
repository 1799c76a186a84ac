/*
 * Dagger component implementation that injects LogoActivity with a newly built LogoPresenter. The
 * Builder demands both a LogoModule and an ActivityComponent. The module's view and model
 * providers are wrapped in DoubleCheck, so each is created once per component and shared. Context,
 * activity and rx handler are fetched from ActivityComponent on every injection. Control runs
 * inject, then injectLogoActivity, then logoPresenter, then injectLogoPresenter.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.LogoModule;
import com.allavio.template.injection.module.LogoModule_ProviderLogoModelFactory;
import com.allavio.template.injection.module.LogoModule_ProvidersLogoViewFactory;
import com.allavio.template.model.ILogoModel;
import com.allavio.template.preseneter.LogoPresenter;
import com.allavio.template.preseneter.LogoPresenter_Factory;
import com.allavio.template.preseneter.LogoPresenter_MembersInjector;
import com.allavio.template.preseneter.view.ILogoView;
import com.allavio.template.ui.activity.LogoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogoComponent implements LogoComponent {
    /**
     * DoubleCheck-wrapped, so every presenter built by this component receives the same model
     * instance.
     */
    private Provider<ILogoModel> providerLogoModelProvider;

    private Provider<ILogoView> providersLogoViewProvider;

    private final ActivityComponent activityComponent;

    /**
     * Reached only through Builder.build, after both dependencies are checked as present.
     */
    private DaggerLogoComponent(LogoModule logoModuleParam, ActivityComponent activityComponentParam) {
        activityComponent = activityComponentParam;
        initialize(logoModuleParam, activityComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    private LogoPresenter logoPresenter() {
        // Each call produces a separate presenter; only its view and model are shared between
        // injections.
        return injectLogoPresenter(LogoPresenter_Factory.newInstance());
    }

    private void initialize(final LogoModule logoModuleParam, final ActivityComponent activityComponentParam) {
        this.providersLogoViewProvider
                = DoubleCheck.provider(LogoModule_ProvidersLogoViewFactory.create(logoModuleParam));

        this.providerLogoModelProvider
                = DoubleCheck.provider(LogoModule_ProviderLogoModelFactory.create(logoModuleParam));

    }

    @Override
    public void inject(LogoActivity logoActivity) {
        injectLogoActivity(logoActivity);

    }

    private LogoPresenter injectLogoPresenter(LogoPresenter instance) {
        // Any null returned by activityComponent makes checkNotNullFromComponent throw instead of
        // injecting null into the presenter.
        BasePresenter_MembersInjector.injectView(instance, providersLogoViewProvider.get());
        BasePresenter_MembersInjector.injectApplicationContext(instance,
                Preconditions.checkNotNullFromComponent(activityComponent.context()));
        BasePresenter_MembersInjector.injectAttachActivity(instance,
                Preconditions.checkNotNullFromComponent(activityComponent.activity()));
        BasePresenter_MembersInjector.injectRxHandler(instance,
                Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
        LogoPresenter_MembersInjector.injectLogoModel(instance, providerLogoModelProvider.get());
        return instance;
    }

    private LogoActivity injectLogoActivity(LogoActivity instance) {
        MvpActivity_MembersInjector.injectPresenter(instance, logoPresenter());
        return instance;
    }

    /**
     * Each setter rejects null at once; build rejects a dependency that was never set.
     */
    public static final class Builder {
        private LogoModule logoModule;

        private ActivityComponent activityComponent;

        private Builder() {
        }

        public Builder logoModule(LogoModule logoModule) {
            this.logoModule = Preconditions.checkNotNull(logoModule);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public LogoComponent build() {
            Preconditions.checkBuilderRequirement(logoModule, LogoModule.class);
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            return new DaggerLogoComponent(logoModule, activityComponent);
        }
    }
}
