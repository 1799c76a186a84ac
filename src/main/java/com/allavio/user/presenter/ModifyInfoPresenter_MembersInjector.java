/*
 * Sets ModifyInfoPresenter's userModel field on an existing presenter. injectMembers pulls a new
 * value from the stored Provider each time it runs. The static injectUserModel assigns a given
 * model directly, and ModifyInfoPresenter_Factory uses it after the base-class injections.
 */
package com.allavio.user.presenter;

import com.allavio.user.model.IUserModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ModifyInfoPresenter_MembersInjector implements MembersInjector<ModifyInfoPresenter> {
  private Provider<IUserModel> userModelProvider;

  public ModifyInfoPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public void injectMembers(ModifyInfoPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("com.allavio.user.presenter.ModifyInfoPresenter.userModel")
  public static void injectUserModel(ModifyInfoPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
