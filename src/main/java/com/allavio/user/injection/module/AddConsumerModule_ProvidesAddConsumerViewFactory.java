package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.IAddConsumerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddConsumerModule_ProvidesAddConsumerViewFactory implements Factory<IAddConsumerView> {
  private final AddConsumerModule module;

  public AddConsumerModule_ProvidesAddConsumerViewFactory(AddConsumerModule module) {
    this.module = module;
  }

  /**
   * Static creation path for callers that need a factory rather than a direct constructor call.
   */
  public static AddConsumerModule_ProvidesAddConsumerViewFactory create(AddConsumerModule module) {
    return new AddConsumerModule_ProvidesAddConsumerViewFactory(module);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws a NullPointerException with the given message if
   * the module was built with a null view, because the module returns that field as is.
   */
  public static IAddConsumerView proxyProvideAddConsumerView(AddConsumerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddConsumerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAddConsumerView get() {
    return proxyProvideAddConsumerView(module);
  }
}
