/*
 * Hands a ShowConsumerActivity a newly built ShowConsumerPresenter. The Builder takes a
 * ShowConsumerModule and an ActivityComponent, and build() enforces that both are set. The
 * constructor keeps the ActivityComponent and converts the module's view and user-model factories
 * into caching providers. Each injectShowConsumerActivity call creates the presenter, sets its
 * view, context, activity and Rx handler, then its user model, and finally assigns it to the
 * activity. Later calls on the same component reuse the cached view and model but get fresh
 * presenters.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.ShowConsumerModule;
import com.allavio.user.injection.module.ShowConsumerModule_ProvidesShowConsumerViewFactory;
import com.allavio.user.injection.module.ShowConsumerModule_ProvidesUserModelFactory;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.ShowConsumerPresenter;
import com.allavio.user.presenter.ShowConsumerPresenter_Factory;
import com.allavio.user.presenter.ShowConsumerPresenter_MembersInjector;
import com.allavio.user.presenter.view.IShowConsumerView;
import com.allavio.user.ui.activity.ShowConsumerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowConsumerComponent implements ShowConsumerComponent {
  /**
   * DoubleCheck ensures the module's view method is invoked once; the result is reused for the
   * component's lifetime.
   */
  private Provider<IShowConsumerView> viewProvider;

  /**
   * Cached the same way, so one user model is shared across all presenters this component creates.
   */
  private Provider<IUserModel> userModelProvider;

  /**
   * Consulted on each injection, so its values reflect the moment of injection.
   */
  private final ActivityComponent activityComponent;

  private DaggerShowConsumerComponent(
      ShowConsumerModule showConsumerModuleParam, ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
    initialize(showConsumerModuleParam, activityComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ShowConsumerModule showConsumerModuleParam,
      final ActivityComponent activityComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(ShowConsumerModule_ProvidesShowConsumerViewFactory.create(showConsumerModuleParam));
    this.userModelProvider =
        DoubleCheck.provider(ShowConsumerModule_ProvidesUserModelFactory.create(showConsumerModuleParam));
  }

  @Override
  public void injectShowConsumerActivity(ShowConsumerActivity showConsumerActivity) {
    injectActivityMembers(showConsumerActivity);
  }

  private ShowConsumerPresenter createPresenter() {
    // A new presenter per call; presenters are never cached, unlike the view and model.
    return injectPresenterMembers(ShowConsumerPresenter_Factory.newInstance());
  }

  private ShowConsumerActivity injectActivityMembers(ShowConsumerActivity instance) {
    // createPresenter must complete first, so a thrown NullPointerException leaves the activity's
    // presenter field unchanged.
    MvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private ShowConsumerPresenter injectPresenterMembers(ShowConsumerPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        // Each ActivityComponent getter must return non-null; a null throws NullPointerException
        // with this message and skips the remaining fields.
        BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions
                .checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions
                .checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions
                .checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    // Set last, so the user model provider is not called when an earlier null check fails.
    ShowConsumerPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShowConsumerModule showConsumerModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder setModule(ShowConsumerModule showConsumerModule) {
      // A null module throws NullPointerException right away.
      this.showConsumerModule = Preconditions.checkNotNull(showConsumerModule);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ShowConsumerComponent build() {
      // An unset module or ActivityComponent causes IllegalStateException naming the missing type;
      // repeated build() calls create separate components with separate caches.
      Preconditions.checkBuilderRequirement(showConsumerModule, ShowConsumerModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerShowConsumerComponent(showConsumerModule, activityComponent);
    }
  }
}
