/*
 * Factory that returns the view held by DataBindingModule, routing every request through a static
 * helper that refuses null.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IDataBindingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBindingModule_ProvidersDataBindingViewFactory implements Factory<IDataBindingView> {
  private final DataBindingModule module;

  public DataBindingModule_ProvidersDataBindingViewFactory(DataBindingModule module) {
    this.module = module;
  }

  @Override
  public IDataBindingView get() {
    // Every call returns the same object the module was constructed with, since the module just
    // hands back its field.
    return providersDataBindingView(module);
  }

  public static DataBindingModule_ProvidersDataBindingViewFactory create(DataBindingModule module) {
    return new DataBindingModule_ProvidersDataBindingViewFactory(module);
  }

  public static IDataBindingView providersDataBindingView(DataBindingModule instance) {
    // A module built with a null view makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providersDataBindingView());
  }
}
