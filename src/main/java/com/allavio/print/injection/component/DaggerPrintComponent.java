/*
 * Supplies a PrintActivity with its presenter, using the same PrintModule bindings as the PDF
 * print component. Once the builder has both a PrintModule and an ActivityComponent, initialize
 * wraps the module's view and model factories in DoubleCheck providers. Each inject call then
 * makes a PrintPresenter and gives it the cached view, the ActivityComponent's context, activity
 * and rxHandler, and the cached print model. Finally it stores the presenter in the activity.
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
import com.allavio.print.ui.activity.PrintActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrintComponent implements PrintComponent {
  private Provider<IPrintView> providesPrintViewProvider;

  private Provider<IPrintModel> providesPrintModelProvider;

  /**
   * Kept for the whole life of the component. Its context, activity and rxHandler are read each
   * time a presenter is built.
   */
  private final ActivityComponent activityComponent;

  private DaggerPrintComponent(PrintModule printModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(printModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * PrintPresenter_Factory.newInstance is called for each presenter, so presenters are never
   * reused across injections.
   */
  private PrintPresenter printPresenter() {
    return injectPrintPresenter(PrintPresenter_Factory.newInstance());
  }

  private void initialize(final PrintModule printModuleParam,
      final ActivityComponent activityComponentParam) {
    // Because of the DoubleCheck wrapping, the module's provides method runs once, on the first
    // get(), and later calls to get() return that same object.
    this.providesPrintViewProvider = DoubleCheck.provider(PrintModule_ProvidesPrintViewFactory.create(printModuleParam));
    this.providesPrintModelProvider = DoubleCheck.provider(PrintModule_ProvidesPrintModelFactory.create(printModuleParam));
  }

  @Override
  public void inject(PrintActivity printActivity) {
    injectPrintActivity(printActivity);
  }

  private PrintPresenter injectPrintPresenter(PrintPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesPrintViewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    // checkNotNullFromComponent turns a null from the ActivityComponent into a
    // NullPointerException at injection time.
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    PrintPresenter_MembersInjector.injectPrintModel(instance, providesPrintModelProvider.get());
    return instance;
  }

  private PrintActivity injectPrintActivity(PrintActivity instance) {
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

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming PrintModule or ActivityComponent if its setter was never
     * called.
     */
    public PrintComponent build() {
      Preconditions.checkBuilderRequirement(printModule, PrintModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPrintComponent(printModule, activityComponent);
    }
  }
}
