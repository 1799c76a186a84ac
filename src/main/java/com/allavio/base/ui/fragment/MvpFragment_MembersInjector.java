/*
 * Dagger members injector for MvpFragment. It holds a Provider for the presenter type, and
 * injectMembers takes one presenter from it and writes it into the fragment's presenter field.
 */
package com.allavio.base.ui.fragment;

import com.allavio.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<MvpFragment<P>> {
  private final Provider<P> presenterProvider;

  public MvpFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<MvpFragment<P>> create(
      Provider<P> presenterProvider) {
    return new MvpFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(MvpFragment<P> instance) {
    // Each injection calls get once on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can assign a presenter they already have without building an injector.
   */
  public static <P extends BasePresenter> void injectPresenter(MvpFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
