/*
 * Supplies PdfHistoryActivity with a ready PDFHistoryPresenter. The Builder takes a
 * PDFHistoryModule and an ActivityComponent, and build fails unless both were given. The
 * constructor wraps the module's view and model factories in DoubleCheck, so each is created at
 * most once per component instance. On inject, a new presenter is created and receives the cached
 * view, the context, activity and RxHandler from the ActivityComponent, and the cached model. The
 * presenter is then handed to the activity.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.PDFHistoryModule;
import com.allavio.template.injection.module.PDFHistoryModule_ProvidersPDFHistoryViewFactory;
import com.allavio.template.injection.module.PDFHistoryModule_ProvidersPdfHistoryModelFactory;
import com.allavio.template.model.IPdfHistoryModel;
import com.allavio.template.preseneter.PDFHistoryPresenter;
import com.allavio.template.preseneter.PDFHistoryPresenter_Factory;
import com.allavio.template.preseneter.PDFHistoryPresenter_MembersInjector;
import com.allavio.template.preseneter.view.IPDFHistoryView;
import com.allavio.template.ui.activity.PdfHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPDFHistoryComponent implements PDFHistoryComponent {
  /**
   * Cached provider: the first get calls the module, and later gets return that first view.
   */
  private Provider<IPDFHistoryView> providersPDFHistoryViewProvider;

  private Provider<IPdfHistoryModel> providersPdfHistoryModelProvider;

  /**
   * The presenter's context, activity and RxHandler are read from here each time inject runs, not
   * captured at build.
   */
  private final ActivityComponent activityComponent;

  private DaggerPDFHistoryComponent(PDFHistoryModule pDFHistoryModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(pDFHistoryModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made per call, so injecting two activities yields two presenters bound to
   * one shared view and model.
   */
  private PDFHistoryPresenter pDFHistoryPresenter() {
    return injectPDFHistoryPresenter(PDFHistoryPresenter_Factory.newInstance());
  }

  private void initialize(final PDFHistoryModule pDFHistoryModuleParam,
      final ActivityComponent activityComponentParam) {
    // Runs once in the constructor; wrapping in DoubleCheck is what makes the view and model
    // shared across injections.
    this.providersPDFHistoryViewProvider = DoubleCheck.provider(PDFHistoryModule_ProvidersPDFHistoryViewFactory.create(pDFHistoryModuleParam));
    this.providersPdfHistoryModelProvider = DoubleCheck.provider(PDFHistoryModule_ProvidersPdfHistoryModelFactory.create(pDFHistoryModuleParam));
  }

  @Override
  public void inject(PdfHistoryActivity pdfHistoryActivity) {
    injectPdfHistoryActivity(pdfHistoryActivity);
  }

  private PDFHistoryPresenter injectPDFHistoryPresenter(PDFHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersPDFHistoryViewProvider.get());
    // A null from the ActivityComponent throws NullPointerException here, before the presenter is
    // handed out half-filled.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    // The model is set last, after the base presenter fields.
    PDFHistoryPresenter_MembersInjector.injectIPdfHistoryModel(instance, providersPdfHistoryModelProvider.get());
    return instance;
  }

  private PdfHistoryActivity injectPdfHistoryActivity(PdfHistoryActivity instance) {
    // The presenter reaches the activity only after all five of its fields are set.
    MvpActivity_MembersInjector.injectPresenter(instance, pDFHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private PDFHistoryModule pDFHistoryModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder pDFHistoryModule(PDFHistoryModule pDFHistoryModule) {
      // Rejects null immediately with NullPointerException.
      this.pDFHistoryModule = Preconditions.checkNotNull(pDFHistoryModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public PDFHistoryComponent build() {
      // Both checks throw IllegalStateException for an unset dependency, so a half-configured
      // Builder never produces a component.
      Preconditions.checkBuilderRequirement(pDFHistoryModule, PDFHistoryModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPDFHistoryComponent(pDFHistoryModule, activityComponent);
    }
  }
}
