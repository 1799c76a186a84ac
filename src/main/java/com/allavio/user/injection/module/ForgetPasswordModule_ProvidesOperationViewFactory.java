package com.allavio.user.injection.module;

import com.allavio.user.presenter.view.IForgetPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvidesOperationViewFactory implements Factory<IForgetPasswordView> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvidesOperationViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  /**
   * Static counterpart of the constructor, with the same effect.
   */
  public static ForgetPasswordModule_ProvidesOperationViewFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvidesOperationViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module was constructed with a null
   * view, since provideOperationView hands back its field without change.
   */
  public static IForgetPasswordView proxyProvideOperationView(ForgetPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOperationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IForgetPasswordView get() {
    return proxyProvideOperationView(module);
  }
}
