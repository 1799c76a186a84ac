/*
 * Wires a FeedbackHistoryActivity to its presenter. The Builder collects a FeedbackHistoryModule
 * and a parent ActivityComponent, and build checks that both were given. The constructor stores
 * the parent and wraps the module's view and model factories in DoubleCheck providers. On inject a
 * fresh presenter is created and filled with the view, context, activity, Rx handler and model,
 * then set on the activity. Presenters built by one component share the cached view and model,
 * while context, activity and Rx handler are read from the parent on every injection.
 */
package evteren.mine.injection.component;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.ui.activity.MvpActivity_MembersInjector;
import com.allavio.print.injection.component.ActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import evteren.mine.injection.module.FeedbackHistoryModule;
import evteren.mine.injection.module.FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory;
import evteren.mine.injection.module.FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory;
import evteren.mine.ui.feedback.history.FeedbackHistoryActivity;
import evteren.mine.ui.feedback.history.FeedbackHistoryPresenter;
import evteren.mine.ui.feedback.history.FeedbackHistoryPresenter_Factory;
import evteren.mine.ui.feedback.history.FeedbackHistoryPresenter_MembersInjector;
import evteren.mine.ui.feedback.history.IFeedbackHistoryModel;
import evteren.mine.view.IFeedbackHistoryView;

import javax.inject.Provider;

public final class DaggerFeedbackHistoryComponent implements FeedbackHistoryComponent {
  private Provider<IFeedbackHistoryModel> providesFeedbackHistoryModelProvider;

  private Provider<IFeedbackHistoryView> providesFeedbackHistoryViewProvider;

  private final ActivityComponent activityComponent;

  private DaggerFeedbackHistoryComponent(
      FeedbackHistoryModule feedbackHistoryModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    // initialize must run here, before any inject call, because injectFeedbackHistoryPresenter
    // reads both provider fields and would hit null without it.
    initialize(feedbackHistoryModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FeedbackHistoryPresenter feedbackHistoryPresenter() {
    // Nothing caches the presenter, so each inject builds a new one, though every such presenter
    // receives the same cached view and model.
    return injectFeedbackHistoryPresenter(FeedbackHistoryPresenter_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FeedbackHistoryModule feedbackHistoryModuleParam,
      final ActivityComponent activityComponentParam) {
    // DoubleCheck.provider keeps the first value its factory returns, so each provides method on
    // the module runs at most once per component; one FeedbackHistoryModel is shared by all
    // injections.
    this.providesFeedbackHistoryViewProvider = DoubleCheck.provider(FeedbackHistoryModule_ProvidesFeedbackHistoryViewFactory.create(feedbackHistoryModuleParam));
    this.providesFeedbackHistoryModelProvider = DoubleCheck.provider(FeedbackHistoryModule_ProvidesFeedbackHistoryModelFactory.create(feedbackHistoryModuleParam));
  }

  @Override
  public void inject(FeedbackHistoryActivity feedbackHistoryActivity) {
    injectFeedbackHistoryActivity(feedbackHistoryActivity);
  }

  private FeedbackHistoryPresenter injectFeedbackHistoryPresenter(
      FeedbackHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, providesFeedbackHistoryViewProvider.get());
    // The parent's values are null-checked here, so a parent returning null makes injection throw
    // instead of leaving a presenter field null.
    BasePresenter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
    BasePresenter_MembersInjector.injectAttachActivity(instance, Preconditions.checkNotNullFromComponent(activityComponent.activity()));
    BasePresenter_MembersInjector.injectRxHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.rxHandler()));
    FeedbackHistoryPresenter_MembersInjector.injectFeedbackHistoryModel(instance, providesFeedbackHistoryModelProvider.get());
    return instance;
  }

  private FeedbackHistoryActivity injectFeedbackHistoryActivity(
      FeedbackHistoryActivity instance) {
    // The presenter is fully injected, model included, before the activity receives it.
    MvpActivity_MembersInjector.injectPresenter(instance, feedbackHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private FeedbackHistoryModule feedbackHistoryModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder feedbackHistoryModule(FeedbackHistoryModule feedbackHistoryModule) {
      // Null is rejected right away, so the error shows up at this setter rather than later in
      // build.
      this.feedbackHistoryModule = Preconditions.checkNotNull(feedbackHistoryModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FeedbackHistoryComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called;
      // neither dependency has a default.
      Preconditions.checkBuilderRequirement(feedbackHistoryModule, FeedbackHistoryModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFeedbackHistoryComponent(feedbackHistoryModule, activityComponent);
    }
  }
}
