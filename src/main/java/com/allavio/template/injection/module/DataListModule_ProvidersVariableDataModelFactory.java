/*
 * Factory that asks DataListModule for the variable-data model on each request and fails fast on a
 * null result.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IVariableDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataListModule_ProvidersVariableDataModelFactory implements Factory<IVariableDataModel> {
  private final DataListModule module;

  public DataListModule_ProvidersVariableDataModelFactory(DataListModule module) {
    this.module = module;
  }

  @Override
  public IVariableDataModel get() {
    // Unlike the view factory, two get calls here produce two distinct VariableDataModel objects,
    // since the module constructs one per call.
    return providersVariableDataModel(module);
  }

  public static DataListModule_ProvidersVariableDataModelFactory create(DataListModule module) {
    return new DataListModule_ProvidersVariableDataModelFactory(module);
  }

  public static IVariableDataModel providersVariableDataModel(DataListModule instance) {
    // The null check surfaces as NullPointerException at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.providersVariableDataModel());
  }
}
