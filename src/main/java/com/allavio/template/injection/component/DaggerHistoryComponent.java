/*
 * Wires a HistoryFragment to a HistoryPresenter. The Builder collects a HistoryModule and an
 * ActivityComponent and refuses to build if either is missing. The constructor then turns the
 * module into two cached providers, one for the view and one for the model. Each inject call
 * creates a new presenter, fills in its view, context, activity, RxHandler and model, and sets it
 * as the fragment's presenter. Every presenter this component creates shares the same view and
 * model, while context, activity and RxHandler are requested from the ActivityComponent on each
 * injection.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.fragment.MvpFragment_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.HistoryModule;
import com.allavio.template.injection.module.HistoryModule_ProvidersHistoryModelFactory;
import com.allavio.template.injection.module.HistoryModule_ProvidersHistoryViewFactory;
import com.allavio.template.model.IHistoryModel;
import com.allavio.template.preseneter.HistoryPresenter;
import com.allavio.template.preseneter.HistoryPresenter_Factory;
import com.allavio.template.preseneter.HistoryPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IHistoryView;
import com.allavio.template.ui.fragment.HistoryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryComponent implements HistoryComponent {
  /**
   * DoubleCheck runs the module's view method on the first get and returns that same view on every
   * later get.
   */
  private Provider<IHistoryView> providersHistoryViewProvider;

  private Provider<IHistoryModel> providersHistoryModelProvider;

  /**
   * Kept so that context, activity and RxHandler are requested when a presenter is injected rather
   * than when the component is built.
   */
  private final ActivityComponent activityComponent;

  private DaggerHistoryComponent(HistoryModule historyModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(historyModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh presenter on every call; only its view and model are shared between calls.
   */
  private HistoryPresenter historyPresenter() {
    return injectHistoryPresenter(HistoryPresenter_Factory.newInstance());
  }

  private void initialize(final HistoryModule historyModuleParam,
      final ActivityComponent activityComponentParam) {
    this.providersHistoryViewProvider = DoubleCheck.provider(HistoryModule_ProvidersHistoryViewFactory.create(historyModuleParam));
    this.providersHistoryModelProvider = DoubleCheck.provider(HistoryModule_ProvidersHistoryModelFactory.create(historyModuleParam));
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  private HistoryPresenter injectHistoryPresenter(HistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersHistoryViewProvider.get());
    // checkNotNullFromComponent throws NullPointerException when the ActivityComponent returns
    // null, so a missing context, activity or RxHandler fails here rather than later inside the
    // presenter.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    HistoryPresenter_MembersInjector.injectHistoryModel(instance, providersHistoryModelProvider.get());
    return instance;
  }

  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    // The presenter is fully injected before the fragment receives it.
    MvpFragment_MembersInjector.injectPresenter(instance, historyPresenter());
    return instance;
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder historyModule(HistoryModule historyModule) {
      // A null argument throws NullPointerException at once rather than surfacing at build time.
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called;
     * calling a setter twice keeps the last value.
     */
    public HistoryComponent build() {
      Preconditions.checkBuilderRequirement(historyModule, HistoryModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerHistoryComponent(historyModule, activityComponent);
    }
  }
}
