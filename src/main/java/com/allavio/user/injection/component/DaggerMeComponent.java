/*
 * Puts a newly built MePresenter into a MeFragment, implementing MeComponent with Dagger's runtime
 * helpers. The Builder takes a MeModule and an ActivityComponent, and build() refuses to continue
 * unless both are set. The constructor then wraps the module's view and setting-model factories in
 * caching providers. On each injectMeFragment call, a new presenter gets its base fields from the
 * cached view and the ActivityComponent, then its setting model, and only then is handed to the
 * fragment.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.fragment.MvpFragment_MembersInjector;
import com.allavio.user.injection.module.MeModule;
import com.allavio.user.injection.module.MeModule_ProvidesMainViewFactory;
import com.allavio.user.injection.module.MeModule_ProvidesSettingModelFactory;
import com.allavio.user.model.ISettingModel;
import com.allavio.user.presenter.MePresenter;
import com.allavio.user.presenter.MePresenter_Factory;
import com.allavio.user.presenter.MePresenter_MembersInjector;
import com.allavio.user.presenter.view.IMeView;
import com.allavio.user.ui.fragment.MeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMeComponent implements MeComponent {
  /**
   * DoubleCheck makes the module's view method run at most once per component instance, so every
   * presenter this component builds gets that same first view.
   */
  private Provider<IMeView> viewProvider;

  private Provider<ISettingModel> settingModelProvider;

  /**
   * Held rather than read once, so context, activity and Rx handler are requested again on every
   * injection.
   */
  private final ActivityComponent activityComponent;

  private DaggerMeComponent(MeModule meModuleParam, ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
    initialize(meModuleParam, activityComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MeModule meModuleParam, final ActivityComponent activityComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(MeModule_ProvidesMainViewFactory.create(meModuleParam));
    this.settingModelProvider =
        DoubleCheck.provider(MeModule_ProvidesSettingModelFactory.create(meModuleParam));
  }

  @Override
  public void injectMeFragment(MeFragment meFragment) {
    injectFragmentMembers(meFragment);
  }

  private MePresenter createPresenter() {
    return injectPresenterMembers(MePresenter_Factory.newInstance());
  }

  private MeFragment injectFragmentMembers(MeFragment instance) {
    // createPresenter finishes before the assignment, so if a null check throws, the fragment's
    // presenter field is left untouched and the half-filled presenter is discarded.
    MvpFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private MePresenter injectPresenterMembers(MePresenter instance) {
    // The view is set before the ActivityComponent getters are checked, so a failure below leaves
    // an unused presenter that already holds the shared view.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
        // A null from any of these getters throws NullPointerException with this message and stops
        // the remaining injections.
        BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions
                .checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions
                .checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions
                .checkNotNull(activityComponent.getRxHandler(), "Cannot return null from a non-@Nullable component method"));
    MePresenter_MembersInjector.injectSettingModel(instance, settingModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private MeModule meModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }
    public Builder setModule(MeModule meModule) {
      // Null is rejected here with NullPointerException, before build() is reached.
      this.meModule = Preconditions.checkNotNull(meModule);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public MeComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      // Each build() call makes a separate component with its own cached view and model.
      Preconditions.checkBuilderRequirement(meModule, MeModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerMeComponent(meModule, activityComponent);
    }
  }
}
