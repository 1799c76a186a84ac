/*
 * Sets ScanPresenter's package-private scanModel from outside its package. injectMembers does
 * nothing, so both injection paths call the static injectScanModel directly.
 */
package com.allavio.scan.presenter;

import com.allavio.scan.model.IScanModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ScanPresenter_MembersInjector implements MembersInjector<ScanPresenter> {
  @Override
  public void injectMembers(ScanPresenter instance) {
    // This space intentionally left blank.
  }

  @InjectedFieldSignature
  public static void injectScanModel(ScanPresenter instance, IScanModel scanModel) {
    instance.scanModel = scanModel;
  }
}
