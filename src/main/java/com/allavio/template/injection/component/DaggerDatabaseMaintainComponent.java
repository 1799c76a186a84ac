/*
 * Dagger component that builds a DatabaseMaintainPresenter and installs it in a
 * DatabaseMaintainActivity. Construction goes through the Builder, which needs a
 * DatabaseMaintainModule and an ActivityComponent. The constructor stores the ActivityComponent
 * and then creates cached providers for the module's view and model. inject makes a new presenter
 * each time, fills its base members from the cached view and the ActivityComponent, adds the
 * cached model, and sets it on the activity.
 */
package com.allavio.template.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.DatabaseMaintainModule;
import com.allavio.template.injection.module.DatabaseMaintainModule_ProvidersDatabaseMaintainModelFactory;
import com.allavio.template.injection.module.DatabaseMaintainModule_ProvidersDatabaseMaintainViewFactory;
import com.allavio.template.model.IDatabaseMaintainModel;
import com.allavio.template.preseneter.DatabaseMaintainPresenter;
import com.allavio.template.preseneter.DatabaseMaintainPresenter_Factory;
import com.allavio.template.preseneter.DatabaseMaintainPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IDatabaseMaintainView;
import com.allavio.template.ui.activity.DatabaseMaintainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDatabaseMaintainComponent implements DatabaseMaintainComponent {
  private final ActivityComponent activityComponent;

  /**
   * DoubleCheck-wrapped, so the module's factory runs only on the first get() and later calls
   * return the same view.
   */
  private Provider<IDatabaseMaintainView> providersDatabaseMaintainViewProvider;

  private Provider<IDatabaseMaintainModel> providersDatabaseMaintainModelProvider;

  private DaggerDatabaseMaintainComponent(DatabaseMaintainModule databaseMaintainModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;

    initialize(databaseMaintainModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching here: every call yields a new presenter instance.
   */
  @SuppressWarnings("unchecked")
  private DatabaseMaintainPresenter databaseMaintainPresenter() {
    return injectDatabaseMaintainPresenter(DatabaseMaintainPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DatabaseMaintainModule databaseMaintainModuleParam,
      final ActivityComponent activityComponentParam) {
    // Built once per component from the module passed to the builder; the activityComponentParam
    // argument is not read here.
    this.providersDatabaseMaintainViewProvider = DoubleCheck.provider(DatabaseMaintainModule_ProvidersDatabaseMaintainViewFactory.create(databaseMaintainModuleParam));
    this.providersDatabaseMaintainModelProvider = DoubleCheck.provider(DatabaseMaintainModule_ProvidersDatabaseMaintainModelFactory.create(databaseMaintainModuleParam));

  }

  @Override
  public void inject(DatabaseMaintainActivity databaseMaintainActivity) {
    injectDatabaseMaintainActivity(databaseMaintainActivity);
  }

  /**
   * Fills the presenter in a fixed order: view, application context, activity and rxHandler
   * through the base injector, then the database-maintain model.
   */
  @CanIgnoreReturnValue
  private DatabaseMaintainPresenter injectDatabaseMaintainPresenter(
      DatabaseMaintainPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersDatabaseMaintainViewProvider.get());
    // A null from the ActivityComponent makes checkNotNullFromComponent throw a
    // NullPointerException here, before the presenter reaches the activity.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    // Uses the cached provider, so presenters made by this component share one model.
    DatabaseMaintainPresenter_MembersInjector.injectDatabaseMaintainModel(instance, providersDatabaseMaintainModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DatabaseMaintainActivity injectDatabaseMaintainActivity(
      DatabaseMaintainActivity instance) {
    // The presenter is complete before the activity receives it; injecting twice replaces it with
    // a new presenter.
    MvpActivity_MembersInjector.injectPresenter(instance, databaseMaintainPresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies; each setter throws a NullPointerException on null and
   * returns the builder for chaining.
   */
  public static final class Builder {
    private DatabaseMaintainModule databaseMaintainModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder databaseMaintainModule(DatabaseMaintainModule databaseMaintainModule) {
      this.databaseMaintainModule = Preconditions.checkNotNull(databaseMaintainModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing class if either setter was skipped.
     */
    public DatabaseMaintainComponent build() {
      Preconditions.checkBuilderRequirement(databaseMaintainModule, DatabaseMaintainModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerDatabaseMaintainComponent(databaseMaintainModule, activityComponent);
    }
  }
}
