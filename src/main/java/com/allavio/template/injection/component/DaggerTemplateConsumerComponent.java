/*
 * Wires a TemplateConsumerPresenter into a TemplateConsumerActivity. A TemplateConsumerModule
 * supplies the view and the template model, and a parent ActivityComponent supplies context,
 * activity and rx handler. The Builder checks that both inputs are present. The constructor then
 * caches the two module providers. Each inject call builds a new presenter and fills it with the
 * four base values and then the template model, before storing it in the activity. Because the
 * module providers are cached, all presenters from one component see the same view and model
 * objects.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.TemplateConsumerModule;
import com.allavio.template.injection.module.TemplateConsumerModule_ProvidersTemplateConsumerViewFactory;
import com.allavio.template.injection.module.TemplateConsumerModule_ProvidersTemplateModelFactory;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.TemplateConsumerPresenter;
import com.allavio.template.preseneter.TemplateConsumerPresenter_Factory;
import com.allavio.template.preseneter.TemplateConsumerPresenter_MembersInjector;
import com.allavio.template.preseneter.view.ITemplateConsumerView;
import com.allavio.template.ui.activity.TemplateConsumerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTemplateConsumerComponent implements TemplateConsumerComponent {
  // Kept for the lifetime of the component and read on every presenter build, so any change in
  // what the parent returns shows up in the next presenter.
  private final ActivityComponent activityComponent;

  // Cached through DoubleCheck: the first get() invokes the module, and later calls return that
  // stored view.
  private Provider<ITemplateConsumerView> providersTemplateConsumerViewProvider;

  // Cached in the same way, so repeated inject calls share one template model rather than creating
  // one each time.
  private Provider<ITemplateModel> providersTemplateModelProvider;

  private DaggerTemplateConsumerComponent(TemplateConsumerModule templateConsumerModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(templateConsumerModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private TemplateConsumerPresenter templateConsumerPresenter() {
    return injectTemplateConsumerPresenter(TemplateConsumerPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TemplateConsumerModule templateConsumerModuleParam,
      final ActivityComponent activityComponentParam) {
    this.providersTemplateConsumerViewProvider = DoubleCheck.provider(TemplateConsumerModule_ProvidersTemplateConsumerViewFactory.create(templateConsumerModuleParam));
    this.providersTemplateModelProvider = DoubleCheck.provider(TemplateConsumerModule_ProvidersTemplateModelFactory.create(templateConsumerModuleParam));
  }

  @Override
  public void inject(TemplateConsumerActivity templateConsumerActivity) {
    injectTemplateConsumerActivity(templateConsumerActivity);
  }

  private TemplateConsumerPresenter injectTemplateConsumerPresenter(
      TemplateConsumerPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersTemplateConsumerViewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    // The parent's activity value must be non-null, as must context and rx handler; a null from
    // any of them throws NullPointerException here.
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    // Set last, through the subclass injector, from the module's cached provider rather than from
    // the parent component.
    TemplateConsumerPresenter_MembersInjector.injectTemplateModel(instance, providersTemplateModelProvider.get());
    return instance;
  }

  private TemplateConsumerActivity injectTemplateConsumerActivity(
      TemplateConsumerActivity instance) {
    // Builds a brand-new presenter for each call, so a second inject on the same activity swaps in
    // another presenter sharing the earlier view and model.
    MvpActivity_MembersInjector.injectPresenter(instance, templateConsumerPresenter());
    return instance;
  }

  public static final class Builder {
    private TemplateConsumerModule templateConsumerModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder templateConsumerModule(TemplateConsumerModule templateConsumerModule) {
      this.templateConsumerModule = Preconditions.checkNotNull(templateConsumerModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public TemplateConsumerComponent build() {
      // Fails with IllegalStateException naming the first missing class; the module is checked
      // before the parent component.
      Preconditions.checkBuilderRequirement(templateConsumerModule, TemplateConsumerModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTemplateConsumerComponent(templateConsumerModule, activityComponent);
    }
  }
}
