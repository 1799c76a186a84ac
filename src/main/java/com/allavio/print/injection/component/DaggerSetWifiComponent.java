/*
 * Supplies a SetWifiActivity with a new SetWifiPresenter. Unlike the print and bluetooth
 * components, it holds only one module binding, the view. The presenter therefore receives just
 * the view plus the ActivityComponent's context, activity and rxHandler, and gets no model. The
 * builder requires a SetWifiModule and an ActivityComponent, and initialize sets up the view
 * provider before any inject can run.
 */
package com.allavio.print.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.module.SetWifiModule;
import com.allavio.print.injection.module.SetWifiModule_ProvideSetWifiViewFactory;
import com.allavio.print.presenter.SetWifiPresenter;
import com.allavio.print.presenter.SetWifiPresenter_Factory;
import com.allavio.print.presenter.view.ISetWifiView;
import com.allavio.print.ui.activity.SetWifiActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetWifiComponent implements SetWifiComponent {
  /**
   * Memoized by DoubleCheck: the module creates the view once, and every presenter from this
   * component shares it.
   */
  private Provider<ISetWifiView> provideSetWifiViewProvider;

  private final ActivityComponent activityComponent;

  private DaggerSetWifiComponent(SetWifiModule setWifiModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(setWifiModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on each call. Nothing in this class keeps a reference to it.
   */
  private SetWifiPresenter setWifiPresenter() {
    return injectSetWifiPresenter(SetWifiPresenter_Factory.newInstance());
  }

  private void initialize(final SetWifiModule setWifiModuleParam,
      final ActivityComponent activityComponentParam) {
    this.provideSetWifiViewProvider = DoubleCheck.provider(SetWifiModule_ProvideSetWifiViewFactory.create(setWifiModuleParam));
  }

  @Override
  public void inject(SetWifiActivity activity) {
    injectSetWifiActivity(activity);
  }

  private SetWifiPresenter injectSetWifiPresenter(SetWifiPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, provideSetWifiViewProvider.get());
    // A null context, activity or rxHandler from the ActivityComponent throws NullPointerException
    // before the presenter reaches the activity.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    return instance;
  }

  private SetWifiActivity injectSetWifiActivity(SetWifiActivity instance) {
    // The presenter is fully injected before the activity receives it.
    MvpActivity_MembersInjector.injectPresenter(instance, setWifiPresenter());
    return instance;
  }

  /**
   * Both setters are mandatory. A null throws NullPointerException immediately, and a setter that
   * was never called makes build throw IllegalStateException.
   */
  public static final class Builder {
    private SetWifiModule setWifiModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder setWifiModule(SetWifiModule setWifiModule) {
      this.setWifiModule = Preconditions.checkNotNull(setWifiModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public SetWifiComponent build() {
      Preconditions.checkBuilderRequirement(setWifiModule, SetWifiModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerSetWifiComponent(setWifiModule, activityComponent);
    }
  }
}
