/*
 * Sets the user model on a LoginPresenter; LoginPresenter_Factory calls this after the base
 * presenter fields are injected.
 */
package com.allavio.user.presenter;

import com.allavio.user.model.IUserModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {

  @Override
  public void injectMembers(LoginPresenter instance) {
    }

  @InjectedFieldSignature("com.allavio.user.presenter.LoginPresenter.userModel")
  public static void injectModel(LoginPresenter instance, IUserModel model) {
    // Writes the package-private field directly.
    instance.userModel = model;
  }
}
