/*
 * Gives a FeedbackPresenter its upload model; the factory calls injectModel after setting the base
 * presenter fields.
 */
package com.allavio.user.presenter;

import com.allavio.user.model.IUploadModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    }

  @InjectedFieldSignature("com.allavio.user.presenter.FeedbackPresenter.uploadModel")
  public static void injectModel(FeedbackPresenter instance, IUploadModel model) {
    // Assigns the package-private field directly.
    instance.uploadModel = model;
  }
}
