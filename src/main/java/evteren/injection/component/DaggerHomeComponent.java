/*
 * Builds the object graph for the home screen. The Builder takes a HomeModule and an
 * ActivityComponent; the constructor wraps the module's view and model providers; inject gives the
 * HomeActivity a fully populated HomePresenter. The presenter gets its view and model from the
 * module, and its context, activity and rx handler from the ActivityComponent. The providers are
 * set up in the constructor before any inject call, because presenter injection reads them.
 */
package evteren.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import evteren.injection.module.HomeModule;
import evteren.injection.module.HomeModule_ProvidesHomeModelFactory;
import evteren.injection.module.HomeModule_ProvidesHomeViewFactory;
import evteren.model.IHomeModel;
import evteren.presenter.HomePresenter;
import evteren.presenter.HomePresenter_Factory;
import evteren.presenter.HomePresenter_MembersInjector;
import evteren.presenter.view.IHomeView;
import evteren.ui.activity.HomeActivity;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<IHomeModel> providesHomeModelProvider;

  private Provider<IHomeView> providesHomeViewProvider;

  private final ActivityComponent activityComponent;

  private DaggerHomeComponent(HomeModule homeModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(homeModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on each call, so every inject gives the activity a fresh presenter,
   * while the view and model inside it are shared.
   */
  private HomePresenter homePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeModule homeModuleParam, final ActivityComponent activityComponentParam) {
    // DoubleCheck keeps the first value each factory returns, so the view and model are created at
    // most once per component instance and reused by every presenter it builds.
    this.providesHomeViewProvider =
        DoubleCheck.provider(HomeModule_ProvidesHomeViewFactory.create(homeModuleParam));
    this.providesHomeModelProvider =
        DoubleCheck.provider(HomeModule_ProvidesHomeModelFactory.create(homeModuleParam));
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesHomeViewProvider.get());
    // Each value taken from the ActivityComponent is checked for null; a null value throws instead
    // of being injected.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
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
     * Both homeModule and activityComponent must be set before build, which throws if either is
     * missing; the setters already reject null arguments.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerHomeComponent(homeModule, activityComponent);
    }
  }
}
