/*
 * Dagger component that supplies an EditActivity with its presenter. The Builder requires an
 * EditModule and an ActivityComponent, and build passes both to the constructor. The constructor
 * wraps the module's view and model factories in DoubleCheck, so each is made at most once per
 * component. Each inject call creates a new presenter, fills in its view, context, activity, rx
 * handler and model, and then sets it on the activity.
 */
package com.allavio.edit.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.edit.injection.module.EditModule;
import com.allavio.edit.injection.module.EditModule_ProvidesEditModelFactory;
import com.allavio.edit.injection.module.EditModule_ProvidesEditViewFactory;
import com.allavio.edit.model.IEditModel;
import com.allavio.edit.presenter.EditPresenter;
import com.allavio.edit.presenter.EditPresenter_Factory;
import com.allavio.edit.presenter.EditPresenter_MembersInjector;
import com.allavio.edit.presenter.view.IEditView;
import com.allavio.edit.ui.activity.edit.EditActivity;
import com.allavio.print.injection.component.ActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditComponent implements EditComponent {
  private Provider<IEditView> providesEditViewProvider;

  private Provider<IEditModel> providesEditModelProvider;

  private final ActivityComponent activityComponent;

  /**
   * activityComponent is kept for later: context, activity and rx handler are fetched from it on
   * each injection, not here.
   */
  private DaggerEditComponent(EditModule editModuleParam,
      ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
    initialize(editModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on every call and is not cached, so two inject calls give two
   * presenters that share one view and one model.
   */
  private EditPresenter editPresenter() {
    return injectEditPresenter(EditPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditModule editModuleParam,
      final ActivityComponent activityComponentParam) {
    // DoubleCheck keeps the first result, so every presenter from this component gets the same
    // view instance and the same model instance.
    this.providesEditViewProvider = DoubleCheck.provider(EditModule_ProvidesEditViewFactory.create(editModuleParam));

    this.providesEditModelProvider = DoubleCheck.provider(EditModule_ProvidesEditModelFactory.create(editModuleParam));

  }

  @Override
  public void inject(EditActivity editActivity) {
    injectEditActivity(editActivity);
  }

  private EditPresenter injectEditPresenter(EditPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesEditViewProvider.get());
    // checkNotNullFromComponent throws if the parent component returns null, so a missing context
    // fails during injection and not later inside the presenter.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    EditPresenter_MembersInjector.injectEditModel(instance, providesEditModelProvider.get());
    return instance;
  }

  private EditActivity injectEditActivity(EditActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, editPresenter());
    return instance;
  }

  public static final class Builder {
    private EditModule editModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder editModule(EditModule editModule) {
      this.editModule = Preconditions.checkNotNull(editModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Both setters must be called first. A null argument to a setter fails in checkNotNull, and a
     * setter that was never called makes checkBuilderRequirement throw IllegalStateException.
     */
    public EditComponent build() {
      Preconditions.checkBuilderRequirement(editModule, EditModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerEditComponent(editModule, activityComponent);
    }
  }
}
