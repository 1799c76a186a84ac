/*
 * Dagger factory for the Activity binding. get() and the static providesActivity both call the
 * module's method each time, so they return whatever Activity the module holds.
 */
package com.allavio.print.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Activity binding of ActivityModule.
 */
public final class ActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvidesActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }

  public static ActivityModule_ProvidesActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }

  public static Activity providesActivity(ActivityModule instance) {
    // A null from the module, such as one built with a null activity, throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
