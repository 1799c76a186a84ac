/*
 * Puts the user model into a ForgetPasswordPresenter; its factory calls injectModel last in get().
 */
package com.allavio.user.presenter;

import com.allavio.user.model.IUserModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ForgetPasswordPresenter_MembersInjector implements MembersInjector<ForgetPasswordPresenter> {

  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    }

  @InjectedFieldSignature("com.allavio.user.presenter.ForgetPasswordPresenter.userModel")
  public static void injectModel(ForgetPasswordPresenter instance, IUserModel model) {
    // Direct assignment to the package-private field that the annotation names.
    instance.userModel = model;
  }
}
