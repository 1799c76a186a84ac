/*
 * Implements ActivityComponent from an ActivityModule, a LifeRecycleModule, an optional
 * RxHandlerModule and a parent AppComponent, all set on the Builder before build(). The
 * constructor stores the activity module and the parent, then initialize() chains the lifecycle
 * provider into the RxHandler provider. getContext delegates to the parent, getActivity reads the
 * activity module on every call, and getRxHandler draws from rxHandlerProvider.
 */
package com.allavio.base.injection.component;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.injection.module.ActivityModule;
import com.allavio.base.injection.module.ActivityModule_ProvidesActivityFactory;
import com.allavio.base.injection.module.LifeRecycleModule;
import com.allavio.base.injection.module.LifeRecycleModule_ProvidesLifecycleProviderFactory;
import com.allavio.base.injection.module.RxHandlerModule;
import com.allavio.base.injection.module.RxHandlerModule_ProvidesRxHandlerFactory;
import com.allavio.base.rx.RxHandler;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private final ActivityModule activityModule;

  /**
   * Set in initialize() and handed to the RxHandler factory, so it must exist before
   * rxHandlerProvider is built.
   */
  private Provider<LifecycleProvider> lifecycleProviderProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private final AppComponent appComponent;

  /**
   * Only build() calls this, and only after it has checked every required module.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      LifeRecycleModule lifeRecycleModuleParam, RxHandlerModule rxHandlerModuleParam,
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
    this.lifecycleProviderProvider = DoubleCheck.b(LifeRecycleModule_ProvidesLifecycleProviderFactory.create(lifeRecycleModuleParam));
    // Must follow the previous line: the RxHandler factory takes lifecycleProviderProvider now,
    // and it would get null if the two lines were swapped.
    this.rxHandlerProvider = DoubleCheck.b(RxHandlerModule_ProvidesRxHandlerFactory.create(rxHandlerModuleParam, lifecycleProviderProvider));
  }

  @Override
  public Context getContext() {
    Context context = appComponent.getContext();
    // A null Context from the parent fails here with NullPointerException and never reaches the
    // caller.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return context;
  }

  @Override
  public Activity getActivity() {
    // No provider field exists for the activity; each call asks the module and null-checks the
    // result.
    return ActivityModule_ProvidesActivityFactory.provideActivity(activityModule);
  }

  @Override
  public RxHandler getRxHandler() {
    return rxHandlerProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LifeRecycleModule lifeRecycleModule;

    private RxHandlerModule rxHandlerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Setters reject null at once, so build() only has to catch modules that were never set.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(lifeRecycleModule, LifeRecycleModule.class);
      // RxHandlerModule holds no state, so a fresh default instance serves when none was supplied.
      if (rxHandlerModule == null) {
        this.rxHandlerModule = new RxHandlerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, lifeRecycleModule, rxHandlerModule, appComponent);
    }

    public Builder lifeRecycleModule(LifeRecycleModule lifeRecycleModuleParam) {
      this.lifeRecycleModule = Preconditions.checkNotNull(lifeRecycleModuleParam);
      return this;
    }
  }
}
