/*
 * MVP base fragment that inflates and keeps its layout once, then builds a Dagger
 * ActivityComponent and calls the subclass's initInjection before initView and loadData.
 * Visibility changes come from onViewCreated and setUserVisibleHint and go through
 * onFragmentVisibleChange. Becoming visible restores a string snapshot from SPreferencesUtils,
 * keyed by the runtime simple class name. Hiding or onPause stores whatever saveViewData returns,
 * and isSave stops a second write when a hide has already saved. The IBaseView calls map to a
 * KCircleProgressDialog and short toasts.
 */
package com.allavio.base.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;
import com.allavio.base.common.BaseApplication;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.base.ui.widget.KCircleProgressDialog;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.base.utils.ViewUtils;
import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.DaggerActivityComponent;
import com.allavio.print.injection.module.ActivityModule;
import com.allavio.print.injection.module.LifeRecycleModule;
import com.trello.rxlifecycle4.components.support.RxFragment;

import javax.inject.Inject;

public abstract class MvpFragment<P extends BasePresenter> extends RxFragment implements
        IBaseView {
    /**
     * Package-private so MvpFragment_MembersInjector.injectPresenter, in the same package, can
     * assign it; it stays null until that happens.
     */
    @Inject
    P presenter;

    protected P getPresenter() {
        return presenter;
    }

    protected Context context;
    private View baseView;

    /**
     * Stays false until setUserVisibleHint runs after the view exists; until then onViewCreated
     * handles the first visible state.
     */
    private boolean hasCreateView;
    private boolean isFragmentVisible;
    protected KCircleProgressDialog mLoadingDialog;
    protected ActivityComponent mActivityComponent;
    /**
     * True when the latest hide already called saveData, so onPause does not write again.
     */
    private boolean isSave;

    /**
     * Both visibility flags start false on each fragment creation, before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (baseView == null) {
            baseView = inflater.inflate(setContentView(), container, false);
            // Runs before initInjection, so mActivityComponent is already built when the subclass
            // injects.
            initActivityInjection();
            initInjection();
            context = getContext();
            // Built before initView and loadData, so showLoading works from either of them.
            mLoadingDialog = new KCircleProgressDialog(context);
            initView(baseView);
            loadData();
        } else {
            ViewGroup parent = (ViewGroup) baseView.getParent();
            if (parent != null) {
                parent.removeView(baseView);
            }
        }

        ViewUtils.INSTANCE.setForceDarkAllowed(baseView, false);
        return baseView;
    }

    @Override
    public void onViewCreated(@NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment that is visible when created. Example: setUserVisibleHint(true) came
        // before inflation, returned early and left hasCreateView false, so the restore happens
        // here instead.
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }

    }

    /**
     * viewPager 切换页面或者跳转页面 均会回调移除和显示 fragment
     * 可用此回调 做 可见时读取 不可见保存(pause 也可调用) 填充界面、滚动到置顶等
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without a view there is nothing to restore into; hasCreateView also stays false, so
        // onViewCreated can still act.
        if (baseView == null) {
            return;
        }
        hasCreateView = true;

        // Every visible hint restores again, even when the fragment was already visible.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Only a change from visible to hidden saves; repeated hidden hints do nothing.
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }

    }

    private void initActivityInjection() {
        if (getActivity() != null) {
            mActivityComponent = (DaggerActivityComponent.builder()
                    .appComponent(((BaseApplication) getActivity().getApplication()).getAppComponent())
                    .activityModule(new ActivityModule(getActivity()))
                    .lifeRecycleModule(new LifeRecycleModule(this))
                    .build());
        } else {
            // initActivityInjection needs an attached activity to reach the application's
            // AppComponent.
            throw new NullPointerException("getActivity is null");
        }

    }

    /**
     * Called after mActivityComponent is built and before initView.
     */
    protected abstract void initInjection();

    /**
     * 初始化数据
     */
    private void initValue() {
        // Run from onCreate so each creation starts with no visibility recorded.
        hasCreateView = false;
        isFragmentVisible = false;
    }

    /**
     * Sets isSave before the work, so a later onPause knows whether a hide already saved.
     */
    private void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            isSave = false;
            readData();
        } else {
            isSave = true;
            saveData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: the fragment is hidden (one save, isSave true) and then paused, so there is no
        // second save. A visible fragment that is paused saves here.
        if (!isSave){
            saveData();
        }
    }

    private void saveData() {
        // saveViewData is called twice. A null or empty result writes nothing, so the earlier
        // stored value stays.
        if (!TextUtils.isEmpty(saveViewData())){
            SPreferencesUtils.getInstance().putString(getClass().getSimpleName(), saveViewData());
        }

    }

    private void readData() {
        // Every instance of the same subclass shares this key; different subclasses use different
        // keys.
        String data = SPreferencesUtils.getInstance().getString(getClass().getSimpleName());
        if (!TextUtils.isEmpty(data)) {
            restoreViewData(data);
        }
    }

    /**
     * An empty string, which readData treats as nothing to restore.
     */
    protected void clearSaveData(){
        SPreferencesUtils.getInstance().putString(getClass().getSimpleName(), "");
    }

    /**
     * The string returned here is what restoreViewData receives on a later visible change.
     */
    protected abstract String saveViewData();
    protected abstract void restoreViewData(String data);

    protected abstract void initView(View baseView);

    protected abstract int setContentView();

    protected abstract void loadData();

    /** --- IBaseView start ---*/

    @Override
    public void showLoading() {
        // The checks skip the call before onCreateView creates the dialog, and avoid a second
        // show.
        if (mLoadingDialog != null && !mLoadingDialog.isShow()) {
            mLoadingDialog.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Hides only when the dialog exists and is showing.
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.hideLoading();
        }
    }

    @Override
    public Boolean isLoading() {
        return mLoadingDialog.isShow();
    }

    @Override
    public void onError(@NonNull String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showTip(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Resolves the resource through getContext before showing it.
     */
    @Override
    public void onError(@StringRes int strId) {
        ToastUtils.showShort(getContext().getString(strId));
    }

    @Override
    public void showTip(@StringRes int strId) {
        ToastUtils.showShort(getContext().getString(strId));
    }
    /** --- IBaseView end ---*/
}
