/*
 * Factory that yields the list view stored in DataListModule, checking through a static helper
 * that the module did not return null.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IDataListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataListModule_ProvidersDataListViewFactory implements Factory<IDataListView> {
  private final DataListModule module;

  public DataListModule_ProvidersDataListViewFactory(DataListModule module) {
    this.module = module;
  }

  @Override
  public IDataListView get() {
    // Repeated calls return the same view object, because the module only returns its field.
    return providersDataListView(module);
  }

  public static DataListModule_ProvidersDataListViewFactory create(DataListModule module) {
    return new DataListModule_ProvidersDataListViewFactory(module);
  }

  public static IDataListView providersDataListView(DataListModule instance) {
    // Throws NullPointerException when the module was given a null view.
    return Preconditions.checkNotNullFromProvides(instance.providersDataListView());
  }
}
