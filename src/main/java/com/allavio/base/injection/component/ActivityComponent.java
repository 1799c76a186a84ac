/*
 * Declares the activity-scoped Dagger component, which gives callers the context, the activity and
 * an RxHandler.
 */
package com.allavio.base.injection.component;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.injection.inject.ActivityScope;
import com.allavio.base.rx.RxHandler;

import dagger.Component;

@Component
@ActivityScope
public interface ActivityComponent {

    Context getContext();

    Activity getActivity();

    RxHandler getRxHandler();
}
