/*
 * Wraps ActivityModule as a factory for its Activity binding. The static provideActivity does the
 * work and throws NullPointerException if the module returns null. Both get() and the component's
 * getActivity go through it, so every path gets the same null check.
 */
package com.allavio.base.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  private final ActivityModule activityModule;

  public ActivityModule_ProvidesActivityFactory(ActivityModule activityModuleParam) {
    this.activityModule = activityModuleParam;
  }

  public static Activity provideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return provideActivity(activityModule);
  }

  public static ActivityModule_ProvidesActivityFactory create(ActivityModule activityModuleParam) {
    return new ActivityModule_ProvidesActivityFactory(activityModuleParam);
  }
}
