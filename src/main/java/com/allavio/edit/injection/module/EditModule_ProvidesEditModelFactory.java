/*
 * Factory that asks EditModule for the edit model on each get and rejects a null result.
 * DaggerEditComponent wraps it in DoubleCheck, so the module is reached only once.
 */
package com.allavio.edit.injection.module;

import com.allavio.edit.model.IEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditModule_ProvidesEditModelFactory implements Factory<IEditModel> {
  private final EditModule module;

  public EditModule_ProvidesEditModelFactory(EditModule module) {
    this.module = module;
  }

  @Override
  public IEditModel get() {
    return providesEditModel(module);
  }

  public static EditModule_ProvidesEditModelFactory create(EditModule module) {
    return new EditModule_ProvidesEditModelFactory(module);
  }

  // The static form applies the same null check without a factory instance.
  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static IEditModel providesEditModel(EditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditModel());
  }
}
