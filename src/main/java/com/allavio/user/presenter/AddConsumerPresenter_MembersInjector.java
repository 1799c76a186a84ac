/*
 * Assigns the user model to an AddConsumerPresenter; its factory calls injectModel after the base
 * presenter fields are set.
 */
package com.allavio.user.presenter;

import com.allavio.user.model.IUserModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AddConsumerPresenter_MembersInjector implements MembersInjector<AddConsumerPresenter> {

  @Override
  public void injectMembers(AddConsumerPresenter instance) {
    }

  @InjectedFieldSignature("com.allavio.user.presenter.AddConsumerPresenter.userModel")
  public static void injectModel(AddConsumerPresenter instance, IUserModel model) {
    // Writes the package-private field directly.
    instance.userModel = model;
  }
}
