package com.allavio.user.injection.module;

import com.allavio.user.model.IUploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvidesUploadModelFactory implements Factory<IUploadModel> {
  private final FeedbackModule module;

  public FeedbackModule_ProvidesUploadModelFactory(FeedbackModule module) {
    this.module = module;
  }

  public static FeedbackModule_ProvidesUploadModelFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvidesUploadModelFactory(module);
  }

  /**
   * provideUploadModel runs again on each call and builds a new UploadModel, so successive get
   * calls here return different objects.
   */
  public static IUploadModel proxyProvideUploadModel(FeedbackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUploadModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUploadModel get() {
    return proxyProvideUploadModel(module);
  }
}
