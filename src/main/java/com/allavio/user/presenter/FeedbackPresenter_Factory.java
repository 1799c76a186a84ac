/*
 * Dagger factory for FeedbackPresenter. It stores providers for the view, application context,
 * attached activity, RxHandler and upload model, and builds a new presenter from them on every
 * get() call.
 */
package com.allavio.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.BasePresenter_MembersInjector;
import com.allavio.base.rx.RxHandler;
import com.allavio.user.model.IUploadModel;
import com.allavio.user.presenter.view.IFeedbackView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private Provider<IFeedbackView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxHandler> rxHandlerProvider;

  private Provider<IUploadModel> uploadModelProvider;

  public FeedbackPresenter_Factory(Provider<IFeedbackView> viewProvider,
      Provider<Context> contextProvider, Provider<Activity> activityProvider,
      Provider<RxHandler> rxHandlerProvider, Provider<IUploadModel> uploadModelProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.rxHandlerProvider = rxHandlerProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The no-argument constructor sets nothing. The base presenter fields and then the upload
    // model are assigned here, each taken from its provider, before the instance is returned.
    FeedbackPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    BasePresenter_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectAttachActivity(instance, activityProvider.get());
    BasePresenter_MembersInjector.injectRxHandler(instance, rxHandlerProvider.get());
    FeedbackPresenter_MembersInjector.injectModel(instance, uploadModelProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose uploadModel is still null, as its constructor assigns nothing.
   */
  public static FeedbackPresenter newInstance() {
    return new FeedbackPresenter();
  }
}
