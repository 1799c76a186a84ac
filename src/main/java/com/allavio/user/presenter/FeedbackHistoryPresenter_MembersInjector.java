/*
 * Sets the history model on a FeedbackHistoryPresenter; its factory calls injectModel as the last
 * injection step in get().
 */
package com.allavio.user.presenter;

import com.allavio.user.model.IFeedbackHistoryModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class FeedbackHistoryPresenter_MembersInjector implements MembersInjector<FeedbackHistoryPresenter> {

  @Override
  public void injectMembers(FeedbackHistoryPresenter instance) {
    }

  @InjectedFieldSignature("com.allavio.user.presenter.FeedbackHistoryPresenter.historyModel")
  public static void injectModel(FeedbackHistoryPresenter instance, IFeedbackHistoryModel model) {
    // Direct write to the package-private field named in the annotation.
    instance.historyModel = model;
  }
}
