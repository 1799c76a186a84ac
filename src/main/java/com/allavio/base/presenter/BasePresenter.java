/*
 * Base presenter whose view, application Context, host Activity and RxHandler are assigned by
 * field injection through BasePresenter_MembersInjector after construction. The protected getters
 * return whatever was injected, and null before injection.
 */
package com.allavio.base.presenter;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.base.rx.RxHandler;

import javax.inject.Inject;

/**
 * Description: V 一般是View + IBaseView
 */
public class BasePresenter<V extends IBaseView> {

    @Inject
    V view; //实例化View

    @Inject
    Context applicationContext;

    @Inject
    Activity attachActivity;

    @Inject
    RxHandler rxHandler;

    /**
     * 获取View
     **/
    protected V getView() {
        return view;
    }

    /**
     * 获取连接Activity
     * 可用于判断Activity是否存活
     *
     * @return activity
     */
    protected Activity getAttachActivity() {
        return attachActivity;
    }

    /**
     * rxJava 的托管处理
     *
     * @return RxHandler
     */
    protected RxHandler getRxHandler() {
        return rxHandler;
    }
}
