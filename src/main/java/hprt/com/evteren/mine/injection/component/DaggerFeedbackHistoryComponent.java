/*
 * Wires the feedback history screen. A Builder takes a FeedbackHistoryModule and an
 * ActivityComponent, and the constructor wraps the module's view and history-model factories in
 * cached providers. Each inject call then makes a new FeedbackHistoryPresenter, fills its base
 * fields and history model, and sets it as the activity's presenter. The context, activity and rx
 * handler are fetched from the ActivityComponent on every injection rather than cached.
 */
package hprt.com.evteren.mine.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import hprt.com.evteren.mine.injection.module.FeedbackHistoryModule;
import hprt.com.evteren.mine.injection.module.FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory;
import hprt.com.evteren.mine.injection.module.FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory;
import hprt.com.evteren.mine.ui.feedback.history.FeedbackHistoryActivity;
import hprt.com.evteren.mine.ui.feedback.history.FeedbackHistoryPresenter;
import hprt.com.evteren.mine.ui.feedback.history.FeedbackHistoryPresenter_Factory;
import hprt.com.evteren.mine.ui.feedback.history.FeedbackHistoryPresenter_MembersInjector;
import hprt.com.evteren.mine.ui.feedback.history.IFeedbackHistoryModel;
import hprt.com.evteren.mine.view.IFeedbackHistoryView;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFeedbackHistoryComponent implements FeedbackHistoryComponent {
  private Provider<IFeedbackHistoryView> providesFeedbackHistoryViewProvider;

  private Provider<IFeedbackHistoryModel> providesFeedbackHistoryModelProvider;

  private final ActivityComponent activityComponent;

  /**
   * Keeps the ActivityComponent for later lookups, then builds the providers. Both must be in
   * place before inject runs, since injection reads them directly.
   */
  private DaggerFeedbackHistoryComponent(FeedbackHistoryModule feedbackHistoryModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(feedbackHistoryModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call yields a separate presenter, while its view and model come from the
   * shared providers.
   */
  private FeedbackHistoryPresenter feedbackHistoryPresenter() {
    return injectFeedbackHistoryPresenter(FeedbackHistoryPresenter_Factory.newInstance());
  }

  private void initialize(final FeedbackHistoryModule feedbackHistoryModuleParam, final ActivityComponent activityComponentParam) {
    // DoubleCheck makes the provider return the same instance on every get, so each module method
    // runs at most once for this component.
    this.providesFeedbackHistoryViewProvider = DoubleCheck.provider(FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory.create(feedbackHistoryModuleParam));
    this.providesFeedbackHistoryModelProvider = DoubleCheck.provider(FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory.create(feedbackHistoryModuleParam));
  }

  @Override
  public void inject(FeedbackHistoryActivity activity) {
    injectFeedbackHistoryActivity(activity);
  }

  private FeedbackHistoryPresenter injectFeedbackHistoryPresenter(
      FeedbackHistoryPresenter instance) {
    // The view is the cached one, so all presenters from this component talk to the same view
    // object.
    BasePresenter_MembersInjector.injectView(instance, providesFeedbackHistoryViewProvider.get());
    // checkNotNullFromComponent throws if the ActivityComponent hands back null, so a presenter is
    // never left with a null context.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    FeedbackHistoryPresenter_MembersInjector.injectFeedbackHistoryModel(instance, providesFeedbackHistoryModelProvider.get());
    return instance;
  }

  private FeedbackHistoryActivity injectFeedbackHistoryActivity(FeedbackHistoryActivity instance) {
    // Injecting into the activity only sets its presenter; the presenter is built and filled
    // first.
    MvpActivity_MembersInjector.injectPresenter(instance, feedbackHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private FeedbackHistoryModule feedbackHistoryModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder feedbackHistoryModule(FeedbackHistoryModule feedbackHistoryModule) {
      // A null module is rejected at once, not deferred to build.
      this.feedbackHistoryModule = Preconditions.checkNotNull(feedbackHistoryModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either dependency was never supplied; otherwise it returns
     * a new component on each call.
     */
    public FeedbackHistoryComponent build() {
      Preconditions.checkBuilderRequirement(feedbackHistoryModule, FeedbackHistoryModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFeedbackHistoryComponent(feedbackHistoryModule, activityComponent);
    }
  }
}
