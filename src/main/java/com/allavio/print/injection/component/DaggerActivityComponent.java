/*
 * Implements ActivityComponent. The Builder collects three modules and an AppComponent, the
 * constructor keeps the AppComponent and ActivityModule, and initialize wires cached providers for
 * the lifecycle provider and the RxHandler. Each accessor then either reads one of those
 * providers, calls into the module, or delegates to the AppComponent.
 */
package com.allavio.print.injection.component;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.rx.RxHandler;
import com.allavio.print.injection.module.ActivityModule;
import com.allavio.print.injection.module.ActivityModule_ProvidesActivityFactory;
import com.allavio.print.injection.module.LifeRecycleModule;
import com.allavio.print.injection.module.LifeRecycleModule_ProvidesLifecycleProviderFactory;
import com.allavio.print.injection.module.RxHandlerModule;
import com.allavio.print.injection.module.RxHandlerModule_ProvidesRxHandlerFactory;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Both providers are wrapped in DoubleCheck, so each component instance creates its
   * LifecycleProvider and RxHandler once and returns the same object on later calls.
   */
  private Provider<LifecycleProvider> providesLifecycleProvider;

  private Provider<RxHandler> providesRxHandlerProvider;

  private final AppComponent appComponent;

  private final ActivityModule activityModule;

  private DaggerActivityComponent(ActivityModule activityModuleParam,
      LifeRecycleModule lifeRecycleModuleParam,
      RxHandlerModule rxHandlerModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.activityModule = activityModuleParam;
    initialize(activityModuleParam, lifeRecycleModuleParam, rxHandlerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityModule activityModuleParam,
      final LifeRecycleModule lifeRecycleModuleParam,
      final RxHandlerModule rxHandlerModuleParam, final AppComponent appComponentParam) {
    // The lifecycle provider must exist before the next line runs, because the RxHandler factory
    // receives it as a dependency.
    this.providesLifecycleProvider = DoubleCheck.provider(LifeRecycleModule_ProvidesLifecycleProviderFactory.create(lifeRecycleModuleParam));
    // Getting rxHandler therefore also creates the lifecycle provider if it has not been made yet.
    this.providesRxHandlerProvider = DoubleCheck.provider(RxHandlerModule_ProvidesRxHandlerFactory.create(rxHandlerModuleParam, providesLifecycleProvider));
  }

  @Override
  public Context context() {
    // The value comes from the parent AppComponent; a null there fails here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromComponent(appComponent.context());
  }

  @Override
  public Activity activity() {
    // Not cached: each call asks ActivityModule again.
    return ActivityModule_ProvidesActivityFactory.providesActivity(activityModule);
  }

  @Override
  public LifecycleProvider LifecycleProvider() {
    return providesLifecycleProvider.get();
  }

  @Override
  public RxHandler rxHandler() {
    return providesRxHandlerProvider.get();
  }

  /**
   * Callers obtain a Builder only through builder(), since its constructor is private.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LifeRecycleModule lifeRecycleModule;

    private RxHandlerModule rxHandlerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects a null module at once, rather than waiting for build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lifeRecycleModule(LifeRecycleModule lifeRecycleModule) {
      this.lifeRecycleModule = Preconditions.checkNotNull(lifeRecycleModule);
      return this;
    }

    public Builder rxHandlerModule(RxHandlerModule rxHandlerModule) {
      this.rxHandlerModule = Preconditions.checkNotNull(rxHandlerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // activityModule, lifeRecycleModule and appComponent must all be set or build throws;
      // rxHandlerModule may be skipped, in which case a new RxHandlerModule is made.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(lifeRecycleModule, LifeRecycleModule.class);
      if (rxHandlerModule == null) {
        this.rxHandlerModule = new RxHandlerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, lifeRecycleModule, rxHandlerModule, appComponent);
    }
  }
}
