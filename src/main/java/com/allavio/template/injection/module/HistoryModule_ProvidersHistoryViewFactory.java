/*
 * Factory that hands out the history view stored in HistoryModule after a static null check.
 */
package com.allavio.template.injection.module;

import com.allavio.template.preseneter.view.IHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvidersHistoryViewFactory implements Factory<IHistoryView> {
  private final HistoryModule module;

  public HistoryModule_ProvidersHistoryViewFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public IHistoryView get() {
    // Always the same object, because the module returns its constructor argument.
    return providersHistoryView(module);
  }

  public static HistoryModule_ProvidersHistoryViewFactory create(HistoryModule module) {
    return new HistoryModule_ProvidersHistoryViewFactory(module);
  }

  public static IHistoryView providersHistoryView(HistoryModule instance) {
    // Throws NullPointerException when HistoryModule was created with a null view, so the failure
    // appears at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providersHistoryView());
  }
}
