/*
 * Factory that returns the module's stored edit view on each get. DaggerEditComponent caches it
 * through DoubleCheck, so every presenter gets the same view.
 */
package com.allavio.edit.injection.module;

import com.allavio.edit.presenter.view.IEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditModule_ProvidesEditViewFactory implements Factory<IEditView> {
  private final EditModule module;

  public EditModule_ProvidesEditViewFactory(EditModule module) {
    this.module = module;
  }

  @Override
  public IEditView get() {
    return providesEditView(module);
  }

  public static EditModule_ProvidesEditViewFactory create(EditModule module) {
    return new EditModule_ProvidesEditViewFactory(module);
  }

  // The module returns whatever view its constructor received, so a module built with null makes
  // this throw NullPointerException on first use.
  public static IEditView providesEditView(EditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditView());
  }
}
