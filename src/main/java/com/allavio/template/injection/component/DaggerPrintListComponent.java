/*
 * Builds a PrintListPresenter and gives it to a PrintListActivity. The view comes from a
 * PrintListModule; context, activity and rx handler come from a parent ActivityComponent. The
 * Builder collects both inputs and build() refuses to proceed if either is missing. The
 * constructor sets up a cached view provider once. Each inject call then creates a new presenter,
 * and every presenter from one component instance shares that same view object.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.PrintListModule;
import com.allavio.template.injection.module.PrintListModule_ProvidersPrintListViewFactory;
import com.allavio.template.preseneter.PrintListPresenter;
import com.allavio.template.preseneter.PrintListPresenter_Factory;
import com.allavio.template.preseneter.view.IPrintListView;
import com.allavio.template.ui.activity.PrintListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPrintListComponent implements PrintListComponent {
  // Stored so that each presenter build asks the parent again for context, activity and rx
  // handler; those three values are not cached in this class.
  private final ActivityComponent activityComponent;

  // Wrapped in DoubleCheck, so the module's view is created on the first get() and then reused for
  // as long as this component lives.
  private Provider<IPrintListView> providersPrintListViewProvider;

  private DaggerPrintListComponent(PrintListModule printListModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(printListModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private PrintListPresenter printListPresenter() {
    return injectPrintListPresenter(PrintListPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PrintListModule printListModuleParam,
      final ActivityComponent activityComponentParam) {
    this.providersPrintListViewProvider = DoubleCheck.provider(PrintListModule_ProvidersPrintListViewFactory.create(printListModuleParam));
  }

  @Override
  public void inject(PrintListActivity printListActivity) {
    injectPrintListActivity(printListActivity);
  }

  private PrintListPresenter injectPrintListPresenter(PrintListPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersPrintListViewProvider.get());
    // A null from any of the parent's three provision methods throws NullPointerException here,
    // before the presenter ever reaches the activity.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    return instance;
  }

  private PrintListActivity injectPrintListActivity(PrintListActivity instance) {
    // Creates a fresh presenter on every call, so injecting the same activity twice replaces its
    // presenter with a second instance bound to the same view.
    MvpActivity_MembersInjector.injectPresenter(instance, printListPresenter());
    return instance;
  }

  public static final class Builder {
    private PrintListModule printListModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder printListModule(PrintListModule printListModule) {
      this.printListModule = Preconditions.checkNotNull(printListModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public PrintListComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called; the
      // setters themselves already reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(printListModule, PrintListModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPrintListComponent(printListModule, activityComponent);
    }
  }
}
