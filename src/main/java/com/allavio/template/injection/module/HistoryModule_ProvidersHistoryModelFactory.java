/*
 * Factory that builds the history model by delegating to HistoryModule and refusing a null return,
 * with static create and provider methods for the component to call.
 */
package com.allavio.template.injection.module;

import com.allavio.template.model.IHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvidersHistoryModelFactory implements Factory<IHistoryModel> {
  private final HistoryModule module;

  public HistoryModule_ProvidersHistoryModelFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public IHistoryModel get() {
    // Each get produces a separate HistoryModel, so reuse has to come from component scoping.
    return providersHistoryModel(module);
  }

  public static HistoryModule_ProvidersHistoryModelFactory create(HistoryModule module) {
    return new HistoryModule_ProvidersHistoryModelFactory(module);
  }

  public static IHistoryModel providersHistoryModel(HistoryModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providersHistoryModel());
  }
}
