/*
 * Factory that returns the database-maintenance view kept inside DatabaseMaintainModule,
 * delegating each request to a static helper that rejects null before the value reaches the
 * component.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IDatabaseMaintainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseMaintainModule_ProvidersDatabaseMaintainViewFactory implements Factory<IDatabaseMaintainView> {
  private final DatabaseMaintainModule module;

  public DatabaseMaintainModule_ProvidersDatabaseMaintainViewFactory(DatabaseMaintainModule module) {
    this.module = module;
  }

  @Override
  public IDatabaseMaintainView get() {
    // All calls return the one view object the module was built with.
    return providersDatabaseMaintainView(module);
  }

  public static DatabaseMaintainModule_ProvidersDatabaseMaintainViewFactory create(
      DatabaseMaintainModule module) {
    return new DatabaseMaintainModule_ProvidersDatabaseMaintainViewFactory(module);
  }

  public static IDatabaseMaintainView providersDatabaseMaintainView(DatabaseMaintainModule instance) {
    // If the module was constructed with null, this throws NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providersDatabaseMaintainView());
  }
}
