/*
 * Assigns RegisterPresenter's userModel on an already created presenter. injectMembers fetches the
 * value from the constructor's Provider each time it is invoked. The static injectUserModel writes
 * a supplied model directly, which is how RegisterPresenter_Factory fills the field.
 */
package com.allavio.user.presenter;

import com.allavio.user.model.IUserModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private Provider<IUserModel> userModelProvider;

  public RegisterPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("com.allavio.user.presenter.RegisterPresenter.userModel")
  public static void injectUserModel(RegisterPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
