/*
 * Assigns the settings model to an AppSettingPresenter; its factory calls this once the base
 * fields are injected.
 */
package com.allavio.user.presenter;

import com.allavio.user.model.ISettingModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AppSettingPresenter_MembersInjector implements MembersInjector<AppSettingPresenter> {

  @Override
  public void injectMembers(AppSettingPresenter instance) {
    }

  @InjectedFieldSignature("com.allavio.user.presenter.AppSettingPresenter.settingModel")
  public static void injectModel(AppSettingPresenter instance, ISettingModel model) {
    // Plain write into the package-private field.
    instance.settingModel = model;
  }
}
