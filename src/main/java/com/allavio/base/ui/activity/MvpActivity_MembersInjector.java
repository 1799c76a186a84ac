/*
 * Dagger members injector that sets MvpActivity's presenter field from a Provider. create wraps a
 * provider, and injectMembers asks that provider for a value on each call before handing it to the
 * static injectPresenter. Callers that already hold a presenter can call injectPresenter directly.
 */
package com.allavio.base.ui.activity;

import com.allavio.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<MvpActivity<P>>
{
    private final Provider<P> presenterProvider;
    public MvpActivity_MembersInjector(Provider<P> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }
    public static <P extends BasePresenter> MembersInjector<MvpActivity<P>> create(Provider<P> presenterProvider)
    {
        return new MvpActivity_MembersInjector<P>(presenterProvider);
    }
    @Override
    public void injectMembers(MvpActivity<P> instance)
    {
        injectPresenter(instance, presenterProvider.get());
    }
    public static <P extends BasePresenter> void injectPresenter(
            MvpActivity<P> instance, P presenter)
    {
        // Direct field write, possible because the injector shares MvpActivity's package and the
        // field is not private.
        instance.presenter = presenter;
    }
}
