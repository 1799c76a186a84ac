/*
 * Supplies the IUploadModel built by FeedbackModule. Both get and the static providesUploadModel
 * call the provider method on the module instance held since construction.
 */
package hprt.com.hmark.mine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hprt.com.hmark.mine.ui.feedback.main.IUploadModel;

public final class FeedbackModule_ProvidesUploadModelFactory implements Factory<IUploadModel> {
  private final FeedbackModule module;

  public FeedbackModule_ProvidesUploadModelFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public IUploadModel get() {
    return providesUploadModel(module);
  }

  public static FeedbackModule_ProvidesUploadModelFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvidesUploadModelFactory(module);
  }

  public static IUploadModel providesUploadModel(FeedbackModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provider method
    // returns null instead of an upload model.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadModel());
  }
}
