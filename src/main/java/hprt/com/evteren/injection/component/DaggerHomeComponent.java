/*
 * Builds the Home screen's objects from a HomeModule and an ActivityComponent and uses them to
 * give a HomeActivity its presenter. The Builder collects both inputs, and the constructor wraps
 * the module's view and model factories in caching providers. Each inject call creates a new
 * HomePresenter. It feeds that presenter the cached view and model, plus the context, activity and
 * Rx handler from the ActivityComponent, and hands it to the activity. Every presenter made by one
 * component therefore shares the same view and model.
 */
package hprt.com.evteren.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import hprt.com.evteren.injection.module.HomeModule;
import hprt.com.evteren.injection.module.HomeModule_ProvidesHomeModelFactory;
import hprt.com.evteren.injection.module.HomeModule_ProvidesHomeViewFactory;
import hprt.com.evteren.model.IHomeModel;
import hprt.com.evteren.presenter.HomePresenter;
import hprt.com.evteren.presenter.HomePresenter_Factory;
import hprt.com.evteren.presenter.HomePresenter_MembersInjector;
import hprt.com.evteren.presenter.view.IHomeView;
import hprt.com.evteren.ui.activity.HomeActivity;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Cached by DoubleCheck, so the first get() calls the module once and every later get() returns
   * that same view.
   */
  private Provider<IHomeView> providesHomeViewProvider;

  private Provider<IHomeModel> providesHomeModelProvider;

  private final ActivityComponent activityComponent;

  private DaggerHomeComponent(HomeModule homeModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(homeModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomePresenter homePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newInstance());
  }

  /**
   * Runs from the constructor before any inject call, because injectHomePresenter reads both
   * providers. Wrapping them in DoubleCheck is what keeps the scoped bindings to one instance per
   * component.
   */
  private void initialize(final HomeModule homeModuleParam, final ActivityComponent activityComponentParam) {
    this.providesHomeViewProvider = DoubleCheck.provider(HomeModule_ProvidesHomeViewFactory.create(homeModuleParam));
    this.providesHomeModelProvider = DoubleCheck.provider(HomeModule_ProvidesHomeModelFactory.create(homeModuleParam));
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    // Fills the BasePresenter fields first and the HomePresenter model last. Each value taken from
    // activityComponent is null-checked and throws if that component returns null.
    BasePresenter_MembersInjector.injectView(instance, providesHomeViewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(
        activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(
        activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(
        activityComponent.rxHandler()));
    HomePresenter_MembersInjector.injectHomeModel(instance, providesHomeModelProvider.get());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws if either setter was never called, so a component can't exist without both its module
     * and its parent component.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerHomeComponent(homeModule, activityComponent);
    }
  }
}
