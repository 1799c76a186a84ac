/*
 * Wires a PDFPrintActivity to a new PrintPresenter. Builder.build checks that a PrintModule and an
 * ActivityComponent were supplied. The constructor stores the ActivityComponent and turns the
 * module's view and print-model factories into caching providers. inject builds the presenter,
 * sets its view, context, activity, rxHandler and print model, then assigns it to the activity.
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
import com.allavio.print.ui.activity.PDFPrintActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPDFPrintComponent implements PDFPrintComponent {
  /**
   * Filled by initialize and memoized, so all presenters from one component see the same
   * IPrintView.
   */
  private Provider<IPrintView> providesPrintViewProvider;

  private Provider<IPrintModel> providesPrintModelProvider;

  private final ActivityComponent activityComponent;

  private DaggerPDFPrintComponent(PrintModule printModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(printModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here: each call, and so each inject, yields a distinct PrintPresenter.
   */
  private PrintPresenter printPresenter() {
    return injectPrintPresenter(PrintPresenter_Factory.newInstance());
  }

  private void initialize(final PrintModule printModuleParam,
      final ActivityComponent activityComponentParam) {
    this.providesPrintViewProvider = DoubleCheck.provider(PrintModule_ProvidesPrintViewFactory.create(printModuleParam));
    // Like the view, the print model is created at most once per component, on the first get().
    this.providesPrintModelProvider = DoubleCheck.provider(PrintModule_ProvidesPrintModelFactory.create(printModuleParam));
  }

  @Override
  public void inject(PDFPrintActivity pdfPrintActivity) {
    injectPDFPrintActivity(pdfPrintActivity);
  }

  private PrintPresenter injectPrintPresenter(PrintPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesPrintViewProvider.get());
    // Fetched from the ActivityComponent on each injection. A null return throws
    // NullPointerException instead of leaving the presenter field empty.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    PrintPresenter_MembersInjector.injectPrintModel(instance, providesPrintModelProvider.get());
    return instance;
  }

  private PDFPrintActivity injectPDFPrintActivity(PDFPrintActivity instance) {
    // Injection changes and returns the same activity instance, and inject does not use the return
    // value.
    MvpActivity_MembersInjector.injectPresenter(instance, printPresenter());
    return instance;
  }

  /**
   * A null argument fails at once with NullPointerException. An argument that was never set fails
   * in build with IllegalStateException.
   */
  public static final class Builder {
    private PrintModule printModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder printModule(PrintModule printModule) {
      this.printModule = Preconditions.checkNotNull(printModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public PDFPrintComponent build() {
      Preconditions.checkBuilderRequirement(printModule, PrintModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPDFPrintComponent(printModule, activityComponent);
    }
  }
}
