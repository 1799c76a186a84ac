/*
 * Creates a TemplateConsumerPresenter and places it in a TemplateCloudNewFragment. The view and
 * the template model come from a TemplateCloudModule; context, activity and rx handler come from a
 * parent ActivityComponent. build() requires both inputs. The constructor wraps the two module
 * bindings in caching providers once. Every inject call then builds a new presenter, fills its
 * base fields followed by its template model, and hands it to the fragment. Presenters from one
 * component instance share one view and one model.
 */
package com.allavio.template.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.fragment.MvpFragment_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.TemplateCloudModule;
import com.allavio.template.injection.module.TemplateCloudModule_ProvidersTemplateConsumerViewFactory;
import com.allavio.template.injection.module.TemplateCloudModule_ProvidersTemplateModelFactory;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.TemplateConsumerPresenter;
import com.allavio.template.preseneter.TemplateConsumerPresenter_Factory;
import com.allavio.template.preseneter.TemplateConsumerPresenter_MembersInjector;
import com.allavio.template.preseneter.view.ITemplateConsumerView;
import com.allavio.template.ui.fragment.TemplateCloudNewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTemplateCloudComponent implements TemplateCloudComponent {
  // Queried again on every presenter build; the values the parent returns are not held in this
  // class.
  private final ActivityComponent activityComponent;

  // DoubleCheck makes this provider call the module once and return that same view for every later
  // get() on this component.
  private Provider<ITemplateConsumerView> providersTemplateConsumerViewProvider;

  // Also cached per component, so every presenter this component builds receives the same template
  // model instance.
  private Provider<ITemplateModel> providersTemplateModelProvider;

  private DaggerTemplateCloudComponent(TemplateCloudModule templateCloudModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(templateCloudModuleParam, activityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private TemplateConsumerPresenter templateConsumerPresenter() {
    return injectTemplateConsumerPresenter(TemplateConsumerPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TemplateCloudModule templateCloudModuleParam,
      final ActivityComponent activityComponentParam) {
    this.providersTemplateConsumerViewProvider = DoubleCheck.provider(TemplateCloudModule_ProvidersTemplateConsumerViewFactory.create(templateCloudModuleParam));
    this.providersTemplateModelProvider = DoubleCheck.provider(TemplateCloudModule_ProvidersTemplateModelFactory.create(templateCloudModuleParam));
  }

  @Override
  public void inject(TemplateCloudNewFragment templateCloudNewFragment) {
    injectTemplateCloudNewFragment(templateCloudNewFragment);
  }

  private TemplateConsumerPresenter injectTemplateConsumerPresenter(
      TemplateConsumerPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providersTemplateConsumerViewProvider.get());
    // Any null coming back from the parent's context, activity or rx handler method throws
    // NullPointerException at this point.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    // Unlike the view and parent values, the template model is set through the presenter's own
    // members injector and is supplied by the module.
    TemplateConsumerPresenter_MembersInjector.injectTemplateModel(instance, providersTemplateModelProvider.get());
    return instance;
  }

  private TemplateCloudNewFragment injectTemplateCloudNewFragment(
      TemplateCloudNewFragment instance) {
    // Uses the fragment injector rather than the activity one; each call stores a newly built
    // presenter in the fragment.
    MvpFragment_MembersInjector.injectPresenter(instance, templateConsumerPresenter());
    return instance;
  }

  public static final class Builder {
    private TemplateCloudModule templateCloudModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder templateCloudModule(TemplateCloudModule templateCloudModule) {
      this.templateCloudModule = Preconditions.checkNotNull(templateCloudModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public TemplateCloudComponent build() {
      // Both setters must have been called, or this throws IllegalStateException naming the
      // missing class; passing null to a setter already fails earlier with NullPointerException.
      Preconditions.checkBuilderRequirement(templateCloudModule, TemplateCloudModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTemplateCloudComponent(templateCloudModule, activityComponent);
    }
  }
}
