/*
 * Prepares a FeedbackHistoryActivity by building a FeedbackHistoryPresenter and filling its
 * dependencies. A Builder takes a FeedbackHistoryModule and an ActivityComponent, and build fails
 * unless both were supplied. The module's view and history-model methods become DoubleCheck
 * providers, so each object is made once per component and then shared. On
 * injectFeedbackHistoryActivity, the flow runs from a new presenter, to its base fields, to its
 * history model, and finally to the activity's presenter field. The context, activity and Rx
 * handler are pulled from the ActivityComponent each time and must not be null.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.user.injection.module.FeedbackHistoryModule;
import com.allavio.user.injection.module.FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory;
import com.allavio.user.injection.module.FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory;
import com.allavio.user.model.IFeedbackHistoryModel;
import com.allavio.user.presenter.FeedbackHistoryPresenter;
import com.allavio.user.presenter.FeedbackHistoryPresenter_Factory;
import com.allavio.user.presenter.FeedbackHistoryPresenter_MembersInjector;
import com.allavio.user.presenter.view.IFeedbackHistoryView;
import com.allavio.user.ui.activity.FeedbackHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackHistoryComponent implements FeedbackHistoryComponent {
  private final ActivityComponent activityComponent;

  /**
   * Provides the history view; DoubleCheck caches the first result, so all presenters from this
   * component point at the same view object.
   */
  private Provider<IFeedbackHistoryView> viewProvider;

  /**
   * Provides the feedback history model, created on first use and reused afterwards.
   */
  private Provider<IFeedbackHistoryModel> modelProvider;

  private DaggerFeedbackHistoryComponent(FeedbackHistoryModule builder, ActivityComponent activityComponent1) {
    this.activityComponent = activityComponent1;
    initialize(builder, activityComponent1);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FeedbackHistoryModule builder, final ActivityComponent activityComponent1) {
    // The view provider is set up before the model provider, but neither object is created until
    // the first injection calls get.
    this.viewProvider = DoubleCheck.provider(FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory.create(builder));
    this.modelProvider = DoubleCheck.provider(FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory.create(builder));
  }

  @Override
  public void injectFeedbackHistoryActivity(FeedbackHistoryActivity activity) {
    // Every call makes a new presenter; calling it again for the same activity overwrites the
    // earlier presenter assignment.
    injectActivity(activity);
  }

  private FeedbackHistoryActivity injectActivity(FeedbackHistoryActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(
        instance, createPresenter());
    return instance;
  }

  private FeedbackHistoryPresenter createPresenter() {
    return injectPresenter(FeedbackHistoryPresenter_Factory.newInstance());
  }

  /**
   * The base presenter fields are filled first and the history model last; each value comes from a
   * provider or from the ActivityComponent.
   */
  private FeedbackHistoryPresenter injectPresenter(FeedbackHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(
        instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    // A null activity from the ActivityComponent stops injection with NullPointerException
    // carrying this message.
    BasePresenter_MembersInjector.injectAttachActivity(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getActivity(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNull(
            activityComponent.getRxHandler(),
            "Cannot return null from a non-@Nullable component method"));
    FeedbackHistoryPresenter_MembersInjector.injectFeedbackHistoryModel(
        instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackHistoryModule module;

    private ActivityComponent activityComponent;

    private Builder() {}

    public FeedbackHistoryComponent build() {
      // If either requirement is missing, build throws IllegalStateException and no component is
      // created.
      Preconditions.checkBuilderRequirement(module, FeedbackHistoryModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFeedbackHistoryComponent(module, activityComponent);
    }

    public Builder setModule(FeedbackHistoryModule module) {
      // A null module throws NullPointerException here, so it never reaches build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
