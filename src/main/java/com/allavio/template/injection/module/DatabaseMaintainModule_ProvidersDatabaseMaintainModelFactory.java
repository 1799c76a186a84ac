/*
 * Factory that produces the database-maintenance model by calling DatabaseMaintainModule through a
 * static helper, which enforces a non-null result; create and the static helper let callers use it
 * with or without a factory object.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IDatabaseMaintainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseMaintainModule_ProvidersDatabaseMaintainModelFactory implements Factory<IDatabaseMaintainModel> {
  private final DatabaseMaintainModule module;

  public DatabaseMaintainModule_ProvidersDatabaseMaintainModelFactory(DatabaseMaintainModule module) {
    this.module = module;
  }

  @Override
  public IDatabaseMaintainModel get() {
    // Calls the module afresh each time, so two gets give two separate models.
    return providersDatabaseMaintainModel(module);
  }

  public static DatabaseMaintainModule_ProvidersDatabaseMaintainModelFactory create(
      DatabaseMaintainModule module) {
    return new DatabaseMaintainModule_ProvidersDatabaseMaintainModelFactory(module);
  }

  public static IDatabaseMaintainModel providersDatabaseMaintainModel(DatabaseMaintainModule instance) {
    // NullPointerException results if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providersDatabaseMaintainModel());
  }
}
