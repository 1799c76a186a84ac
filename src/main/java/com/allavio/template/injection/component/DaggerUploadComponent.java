/*
 * Builds a TemplateUploadPresenter and gives it to a TemplateUploadActivity. An UploadModule
 * supplies the upload view and the template model; a parent ActivityComponent supplies context,
 * activity and rx handler. build() requires both inputs, and the constructor caches the two module
 * providers once. Each inject call creates a new presenter, sets the four base-presenter values,
 * then sets the template model through the upload presenter's own injector. Presenters made by one
 * component instance share the same view and the same model.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.UploadModule;
import com.allavio.template.injection.module.UploadModule_ProvidersTemplateModelFactory;
import com.allavio.template.injection.module.UploadModule_ProvidersUploadViewFactory;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.TemplateUploadPresenter;
import com.allavio.template.preseneter.TemplateUploadPresenter_Factory;
import com.allavio.template.preseneter.TemplateUploadPresenter_MembersInjector;
import com.allavio.template.preseneter.view.ITemplateUploadView;
import com.allavio.template.ui.activity.TemplateUploadActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUploadComponent implements UploadComponent {
  // Read afresh for every presenter, so context, activity and rx handler reflect whatever the
  // parent returns at inject time.
  private final ActivityComponent activityComponent;

  // DoubleCheck stores the module's upload view after the first get(), so every presenter from
  // this component talks to that one view.
  private Provider<ITemplateUploadView> providersUploadViewProvider;

  // Also memoized, so this component hands every presenter the same template model object.
  private Provider<ITemplateModel> providersTemplateModelProvider;

  private DaggerUploadComponent(UploadModule uploadModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(uploadModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private TemplateUploadPresenter templateUploadPresenter() {
    return injectTemplateUploadPresenter(TemplateUploadPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UploadModule uploadModuleParam,
      final ActivityComponent activityComponentParam) {
    this.providersUploadViewProvider = DoubleCheck.provider(UploadModule_ProvidersUploadViewFactory.create(uploadModuleParam));
    this.providersTemplateModelProvider = DoubleCheck.provider(UploadModule_ProvidersTemplateModelFactory.create(uploadModuleParam));
  }

  @Override
  public void inject(TemplateUploadActivity templateUploadActivity) {
    injectTemplateUploadActivity(templateUploadActivity);
  }

  private TemplateUploadPresenter injectTemplateUploadPresenter(
      TemplateUploadPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersUploadViewProvider.get());
    // A null from the parent's context, activity or rx handler method throws NullPointerException
    // here, leaving the presenter partly filled and unused.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    // Goes through the upload presenter's injector, not the base one, and is filled only after the
    // base fields.
    TemplateUploadPresenter_MembersInjector.injectTemplateModel(instance, providersTemplateModelProvider.get());
    return instance;
  }

  private TemplateUploadActivity injectTemplateUploadActivity(TemplateUploadActivity instance) {
    // Each call produces a new presenter, so repeated inject calls on one activity replace the
    // earlier presenter.
    MvpActivity_MembersInjector.injectPresenter(instance, templateUploadPresenter());
    return instance;
  }

  public static final class Builder {
    private UploadModule uploadModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder uploadModule(UploadModule uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public UploadComponent build() {
      // Missing setters cause IllegalStateException naming the class, with the module checked
      // first; null arguments to the setters are rejected earlier with NullPointerException.
      Preconditions.checkBuilderRequirement(uploadModule, UploadModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerUploadComponent(uploadModule, activityComponent);
    }
  }
}
