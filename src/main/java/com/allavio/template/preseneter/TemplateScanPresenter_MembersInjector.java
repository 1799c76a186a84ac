/*
 * Injects the scanModel field of an existing TemplateScanPresenter from a Provider, leaving the
 * BasePresenter fields to other injectors.
 */
package com.allavio.template.preseneter;

import com.allavio.template.model.ITemplateScanModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TemplateScanPresenter_MembersInjector implements MembersInjector<TemplateScanPresenter> {
  @Override
  public void injectMembers(TemplateScanPresenter instance) {
    injectScanModel(instance, scanModel.get());
  }
  private Provider<ITemplateScanModel> scanModel;

  public TemplateScanPresenter_MembersInjector(Provider<ITemplateScanModel> scanModel) {
    this.scanModel = scanModel;
  }

  /**
   * Assigns the package-private field directly, which is possible because this class is in the
   * presenter's package.
   */
  @InjectedFieldSignature("com.allavio.template.preseneter.TemplateScanPresenter.scanModel")
  public static void injectScanModel(TemplateScanPresenter instance, ITemplateScanModel scanModel) {
    instance.scanModel = scanModel;
  }
}
