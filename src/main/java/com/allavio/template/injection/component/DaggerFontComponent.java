/*
 * Dagger component that creates a FontPresenter for a FontActivity. A FontModule and an
 * ActivityComponent are both required by the Builder. The view and model providers built from the
 * module are cached in DoubleCheck, so every presenter from one component shares them. Context,
 * activity and rxHandler are read from the ActivityComponent during each injection.
 */
package com.allavio.template.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.FontModule;
import com.allavio.template.injection.module.FontModule_ProvidersFontModelFactory;
import com.allavio.template.injection.module.FontModule_ProvidersFontViewFactory;
import com.allavio.template.model.IFontModel;
import com.allavio.template.preseneter.FontPresenter;
import com.allavio.template.preseneter.FontPresenter_Factory;
import com.allavio.template.preseneter.FontPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IFontView;
import com.allavio.template.ui.activity.FontActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFontComponent implements FontComponent {
  private final ActivityComponent activityComponent;

  /**
   * Set in initialize; holds the first view produced and hands it back on every later get().
   */
  private Provider<IFontView> providersFontViewProvider;

  private Provider<IFontModel> providersFontModelProvider;

  private DaggerFontComponent(FontModule fontModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;

    initialize(fontModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FontPresenter fontPresenter() {
    return injectFontPresenter(FontPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FontModule fontModuleParam,
      final ActivityComponent activityComponentParam) {
    // Both factories take the same module instance the builder received.
    this.providersFontViewProvider = DoubleCheck.provider(FontModule_ProvidersFontViewFactory.create(fontModuleParam));
    this.providersFontModelProvider = DoubleCheck.provider(FontModule_ProvidersFontModelFactory.create(fontModuleParam));

  }

  @Override
  public void inject(FontActivity fontActivity) {
    injectFontActivity(fontActivity);
  }

  @CanIgnoreReturnValue
  private FontPresenter injectFontPresenter(FontPresenter instance) {
    // Base members are injected first and the font model last, matching the order the base
    // injector and the font injector expect their calls.
    BasePresenter_MembersInjector.injectView(instance, providersFontViewProvider.get());
    // Throws a NullPointerException if the ActivityComponent yields null for the context, activity
    // or handler.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    FontPresenter_MembersInjector.injectFontModel(instance, providersFontModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontActivity injectFontActivity(FontActivity instance) {
    // Calling inject again gives the activity a new presenter that reuses the cached view and
    // model.
    MvpActivity_MembersInjector.injectPresenter(instance, fontPresenter());
    return instance;
  }

  public static final class Builder {
    private FontModule fontModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder fontModule(FontModule fontModule) {
      this.fontModule = Preconditions.checkNotNull(fontModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if fontModule or activityComponent was never supplied.
     */
    public FontComponent build() {
      Preconditions.checkBuilderRequirement(fontModule, FontModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFontComponent(fontModule, activityComponent);
    }
  }
}
