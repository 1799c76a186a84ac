/*
 * Sets ShowConsumerPresenter's userModel on a presenter that already exists. injectMembers reads
 * the constructor's Provider on every call. The static injectUserModel stores a model it receives
 * directly, and ShowConsumerPresenter_Factory calls it after the base injections.
 */
package com.allavio.user.presenter;

import com.allavio.user.model.IUserModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ShowConsumerPresenter_MembersInjector implements MembersInjector<ShowConsumerPresenter> {
  private Provider<IUserModel> userModelProvider;

  public ShowConsumerPresenter_MembersInjector(Provider<IUserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public void injectMembers(ShowConsumerPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  @InjectedFieldSignature("com.allavio.user.presenter.ShowConsumerPresenter.userModel")
  public static void injectUserModel(ShowConsumerPresenter instance, IUserModel userModel) {
    instance.userModel = userModel;
  }
}
