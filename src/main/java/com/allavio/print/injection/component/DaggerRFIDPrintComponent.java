/*
 * Supplies RFIDPrintActivity with a PrintPresenter. The Builder gathers a PrintModule and an
 * ActivityComponent, build validates both, and the constructor stores the dependency and sets up
 * cached providers for the print view and print model. inject creates a new presenter and fills
 * its base fields from those providers and the ActivityComponent. It then adds only the print
 * model, with no cloud printer model, and assigns the presenter to the activity.
 */
package com.allavio.print.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.module.PrintModule;
import com.allavio.print.injection.module.PrintModule_ProvidesPrintModelFactory;
import com.allavio.print.injection.module.PrintModule_ProvidesPrintViewFactory;
import com.allavio.print.model.IPrintModel;
import com.allavio.print.presenter.PrintPresenter;
import com.allavio.print.presenter.PrintPresenter_Factory;
import com.allavio.print.presenter.PrintPresenter_MembersInjector;
import com.allavio.print.presenter.view.IPrintView;
import com.allavio.print.ui.activity.RFIDPrintActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRFIDPrintComponent implements RFIDPrintComponent {
  private Provider<IPrintView> providesPrintViewProvider;

  private Provider<IPrintModel> providesPrintModelProvider;

  /**
   * Queried on every inject for context, activity and rx handler; these values are not cached
   * here, so each call sees whatever the dependency returns at that moment.
   */
  private final ActivityComponent activityComponent;

  private DaggerRFIDPrintComponent(
      PrintModule printModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(printModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PrintPresenter printPresenter() {
    // Each call yields a new presenter; only the view and print model are shared across calls.
    return injectPrintPresenter(PrintPresenter_Factory.newInstance());
  }

  private void initialize(
      final PrintModule printModuleParam, final ActivityComponent activityComponentParam) {
    // DoubleCheck memoises each module result, so presenters injected by this component instance
    // share one print view and one print model.
    this.providesPrintViewProvider =
        DoubleCheck.provider(PrintModule_ProvidesPrintViewFactory.create(printModuleParam));
    this.providesPrintModelProvider =
        DoubleCheck.provider(PrintModule_ProvidesPrintModelFactory.create(printModuleParam));
  }

  @Override
  public void inject(RFIDPrintActivity rfidPrintActivity) {
    // The helper's return value is discarded because the activity is changed in place.
    injectRFIDPrintActivity(rfidPrintActivity);
  }

  /**
   * The base-class fields are set first, then the print model.
   */
  private PrintPresenter injectPrintPresenter(PrintPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesPrintViewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // checkNotNullFromComponent turns a null activity from the dependency into a
    // NullPointerException at injection time.
    BasePresenter_MembersInjector.injectAttachActivity(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    PrintPresenter_MembersInjector.injectPrintModel(instance, providesPrintModelProvider.get());
    return instance;
  }

  private RFIDPrintActivity injectRFIDPrintActivity(RFIDPrintActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, printPresenter());
    return instance;
  }

  public static final class Builder {
    private PrintModule printModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder printModule(PrintModule printModule) {
      this.printModule = Preconditions.checkNotNull(printModule);
      return this;
    }

    /**
     * Must be called before build; calling a setter twice keeps the last value.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public RFIDPrintComponent build() {
      // A missing module or dependency here throws IllegalStateException; a null passed to a
      // setter has already thrown NullPointerException.
      Preconditions.checkBuilderRequirement(printModule, PrintModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerRFIDPrintComponent(printModule, activityComponent);
    }
  }
}
