/*
 * Wires an AddConsumerActivity to a fully populated AddConsumerPresenter. A Builder collects an
 * AddConsumerModule and an ActivityComponent, and the constructor turns the module into two cached
 * providers. Each inject call builds a fresh presenter, fills its base fields from the view
 * provider and the ActivityComponent, adds the user model, and hands the presenter to the
 * activity. The view and the model are created at most once per component instance and are shared
 * by every presenter it injects.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.AddConsumerModule;
import com.allavio.user.injection.module.AddConsumerModule_ProvidesAddConsumerViewFactory;
import com.allavio.user.injection.module.AddConsumerModule_ProvidesUserModelFactory;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.AddConsumerPresenter;
import com.allavio.user.presenter.AddConsumerPresenter_Factory;
import com.allavio.user.presenter.AddConsumerPresenter_MembersInjector;
import com.allavio.user.presenter.view.IAddConsumerView;
import com.allavio.user.ui.activity.AddConsumerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddConsumerComponent implements AddConsumerComponent {
  private final ActivityComponent activityComponent;

  /**
   * Wrapped in DoubleCheck, so the module's view method runs at most once and every later get
   * returns that same instance.
   */
  private Provider<IAddConsumerView> viewProvider;

  private Provider<IUserModel> modelProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or activity
   * component.
   */
  private DaggerAddConsumerComponent(AddConsumerModule builder, ActivityComponent activityComponent1) {
    this.activityComponent = activityComponent1;
    initialize(builder, activityComponent1);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AddConsumerModule builder, final ActivityComponent activityComponent1) {
    this.viewProvider = DoubleCheck.provider(AddConsumerModule_ProvidesAddConsumerViewFactory.create(builder));
    this.modelProvider = DoubleCheck.provider(AddConsumerModule_ProvidesUserModelFactory.create(builder));
  }

  @Override
  public void inject(AddConsumerActivity activity) {
    // Each call creates a new presenter, but injecting two activities with one component gives
    // both presenters the same cached view and user model.
    injectActivity(activity);
  }

  private AddConsumerActivity injectActivity(AddConsumerActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(
        instance, createPresenter());
    return instance;
  }

  private AddConsumerPresenter createPresenter() {
    // newInstance only runs the presenter's constructor; the presenter is not usable until
    // injectPresenter has filled every field.
    return injectPresenter(AddConsumerPresenter_Factory.newInstance());
  }

  private AddConsumerPresenter injectPresenter(AddConsumerPresenter instance) {
    BasePresenter_MembersInjector.injectView(
        instance, viewProvider.get());
    // The context, activity and Rx handler are read from the ActivityComponent on every injection
    // rather than cached; a null from any of them throws NullPointerException with this message.
    BasePresenter_MembersInjector.injectApplicationContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectAttachActivity(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getActivity(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(
            activityComponent.getRxHandler(),
            "Cannot return null from a non-@Nullable component method"));
    AddConsumerPresenter_MembersInjector.injectUserModel(
        instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddConsumerModule module;

    private ActivityComponent activityComponent;

    private Builder() {}

    public AddConsumerComponent build() {
      // Throws IllegalStateException if a setter was never called, so setModule and
      // setActivityComponent must both run before build.
      Preconditions.checkBuilderRequirement(module, AddConsumerModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerAddConsumerComponent(module, activityComponent);
    }

    public Builder setModule(AddConsumerModule module) {
      // A null module fails here with NullPointerException instead of later inside build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
