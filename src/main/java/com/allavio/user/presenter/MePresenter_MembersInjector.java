/*
 * Sets MePresenter's settingModel field on a presenter that already exists. injectMembers asks the
 * Provider given to the constructor for a value on every call. The static injectSettingModel
 * writes a value it is given straight into the field, and MePresenter_Factory calls it directly.
 */
package com.allavio.user.presenter;

import com.allavio.user.model.ISettingModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  private Provider<ISettingModel> settingModelProvider;

  public MePresenter_MembersInjector(Provider<ISettingModel> settingModelProvider) {
    this.settingModelProvider = settingModelProvider;
  }

  @Override
  public void injectMembers(MePresenter instance) {
    injectSettingModel(instance, settingModelProvider.get());
  }

  @InjectedFieldSignature("com.allavio.user.presenter.MePresenter.settingModel")
  public static void injectSettingModel(MePresenter instance, ISettingModel settingModel) {
    instance.settingModel = settingModel;
  }
}
