/*
 * Factory that obtains the data-binding model by delegating to DataBindingModule and rejects a
 * null result; the static create and provider methods let a component build it or call it without
 * an instance.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IDataBindingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBindingModule_ProvidersDataBindingModelFactory implements Factory<IDataBindingModel> {
  private final DataBindingModule module;

  public DataBindingModule_ProvidersDataBindingModelFactory(DataBindingModule module) {
    this.module = module;
  }

  @Override
  public IDataBindingModel get() {
    // Each get calls the module again, so two calls yield two distinct DataBindingModel objects;
    // any reuse comes from the component's scoping, not from here.
    return providersDataBindingModel(module);
  }

  public static DataBindingModule_ProvidersDataBindingModelFactory create(DataBindingModule module) {
    return new DataBindingModule_ProvidersDataBindingModelFactory(module);
  }

  public static IDataBindingModel providersDataBindingModel(DataBindingModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providersDataBindingModel());
  }
}
