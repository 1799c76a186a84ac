/*
 * Forms the base of screens whose presenter is injected through Dagger. onCreate either relaunches
 * the app, when the process was killed and the intent is not a crash-screen intent, or runs a
 * fixed setup order. That order is: layout, force dark off, ActivityComponent, the subclass's
 * initInjection, loading dialog, initView, loadData, and finally isInit. The IBaseView methods
 * show toasts and toggle the KCircleProgressDialog.
 */
package com.allavio.base.ui.activity;

import android.os.Bundle;
import android.util.Log;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.toast.ToastUtils;
import com.evbelor.lib.mvvm.util.AppStatusManager;
import com.allavio.base.common.BaseApplication;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.base.ui.widget.KCircleProgressDialog;
import com.allavio.base.utils.ViewUtils;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.DaggerActivityComponent;
import com.allavio.print.injection.module.ActivityModule;
import com.allavio.print.injection.module.LifeRecycleModule;

import javax.inject.Inject;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity implements IBaseView {

    /**
     * 由Dagger注入的Presenter
     */
    @Inject
    P presenter;

    /**
     * Returns null until the subclass's initInjection has injected the presenter.
     */
    protected P getPresenter(){
        return  presenter;
    }

    protected KCircleProgressDialog mLoadingDialog;

    /**
     * Built before initInjection runs, so subclasses can use it to inject themselves.
     */
    protected ActivityComponent mActivityComponent;

    /**
     * Stays false when onCreate takes the relaunch path, because none of the setup runs there.
     */
    protected boolean isInit = false;

    protected  boolean[]testBoo=new boolean[20];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crash-config check keeps the crash library's own screen from being treated as a
        // killed-process restart.
        if (AppStatusManager.INSTANCE.appStatusIsKilled() && CustomActivityOnCrash.getConfigFromIntent(getIntent())==null) {
            // 应用进程被回收后重新启动应用
            AppUtils.relaunchApp();
        }else{
            int layoutId = setContentView();
            // A layout id of 0 means the subclass sets its content itself.
            if (layoutId != 0) {
                setContentView(layoutId);
            }

            ViewUtils.INSTANCE.setForceDarkAllowed(getWindow().getDecorView(), false);
            Log.e("acvtivity",getLocalClassName()+"");
            // Must run before initInjection, which relies on mActivityComponent.
            initActivityInjection();
            initInjection();
            // Created after injection but before initView and loadData, so both can already call
            // showLoading.
            mLoadingDialog = new KCircleProgressDialog(this);
            initView();
            loadData();
            isInit = true;
        }
    }

    /**
     * 获取 Layout 布局 Id，返回0时不设置布局
     */
    protected abstract int setContentView();

    private void initActivityInjection() {
        // The application must be a BaseApplication; its AppComponent is combined with activity
        // and lifecycle modules bound to this screen.
        mActivityComponent = DaggerActivityComponent.builder()
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .lifeRecycleModule(new LifeRecycleModule(this))
                .build();
    }

    /**
     * 数据加载方法
     */
    protected abstract void loadData();

    /**
     * 视图初始化方法
     */
    protected abstract void initView();

    @Override
    public void showLoading() {
        // The checks make repeated show calls harmless and turn the call into a no-op once
        // onDestroy has nulled the dialog; hideLoading uses the same guards.
        if (mLoadingDialog != null && !mLoadingDialog.isShow()) {
            mLoadingDialog.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.hideLoading();
        }
    }

    @Override
    public Boolean isLoading() {
        return mLoadingDialog.isShow();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(int resId) {
        // The resource id is resolved to its text before the toast shows.
        ToastUtils.showShort(getString(resId));
    }

    @Override
    public void showTip(int resId) {
        ToastUtils.showShort(getString(resId));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped before super.onDestroy so it does not keep holding the activity.
        hideLoading();
        mLoadingDialog = null;
        super.onDestroy();
    }

    protected abstract void initInjection();
}
