/*
 * Moves a MultiStateView between loading, content, empty and error states and keeps its loading
 * animation and messages in step. The constructor finds the message, image and animation views
 * inside each state view and makes taps on the empty or error view start loading again.
 * startLoading switches to the loading state, plays the animation and calls the load callback. The
 * content, empty and error methods stop the animation before they switch state. Methods that set
 * text or images use the views the constructor found, so those ids must exist in the state
 * layouts.
 */
package com.allavio.base.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.kennyc.view.MultiStateView;

import hprt.com.evteren.R;

/**
 * description：多种状态的简单封装工具类
 */
public class MultiStateHelper {

    private MultiStateView multiStateView;
    private OnLoadCallback onLoadCallback;

    private TextView tvEmptyMsg;
    private ImageView ivEmptyImage;
    private TextView tvErrorMsg;
    private ImageView ivErrorMsg;
    private LottieAnimationView animationView;

    public MultiStateHelper(MultiStateView multiStateView, OnLoadCallback onLoadCallback) {
        this.multiStateView = multiStateView;
        this.onLoadCallback = onLoadCallback;

        // Lets layout changes animate when one state view replaces another.
        multiStateView.setAnimateLayoutChanges(true);

        View emptyView = multiStateView.getView(MultiStateView.ViewState.EMPTY);
        if (emptyView != null) {
            tvEmptyMsg = emptyView.findViewById(R.id.base_tv_empty_msg);
            ivEmptyImage = emptyView.findViewById(R.id.ivBaseEmptyImage);
            // startLoading() already triggers onLoad()
            emptyView.setOnClickListener(v -> {
                // Retrying needs a callback; with none, taps on the empty view are ignored.
                if (onLoadCallback != null) {
                    startLoading();
                }
            });
        }

        View errorView = multiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            tvErrorMsg = errorView.findViewById(R.id.base_tv_error_msg);
            ivErrorMsg = errorView.findViewById(R.id.base_iv_error);
            errorView.setOnClickListener(v -> {
                if (onLoadCallback != null) {
                    startLoading();
                }
            });
        }

        View loadingView = multiStateView.getView(MultiStateView.ViewState.LOADING);
        if (loadingView != null) {
            animationView = loadingView.findViewById(R.id.base_lottie);
        }
    }

    // 可重新加载数据的回调
    public interface OnLoadCallback {
        void onLoad();
    }

    //region 开启、关闭加载中状态

    /**
     * 开始加载
     */
    public void startLoading() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // The state is switched before the callback runs, so the loading view is already visible
        // during onLoad; a callback that finishes at once and calls content() leaves the content
        // showing.
        animationView.playAnimation();
        if (onLoadCallback != null) {
            onLoadCallback.onLoad();
        }
    }

    /**
     * 是否是加载中
     */
    public boolean isLoading() {
        return multiStateView.getViewState() == MultiStateView.ViewState.LOADING;
    }

    /**
     * 停止加载
     */
    private void stopLoading() {
        animationView.cancelAnimation();
    }
    //endregion

    //region 代码设置Empty提示信息

    /**
     * 显示内容布局
     */
    public void content() {
        stopLoading();
        multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * 默认内容为空
     */
    public void empty() {
        stopLoading();
        multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        tvEmptyMsg.setText(R.string.base_no_data);
    }

    /*** 空布局 **/
    public void empty(@StringRes int strRes) {
        stopLoading();
        multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        tvEmptyMsg.setText(strRes);
    }

    /*** 空布局 **/
    public void empty(String emptyMsg) {
        stopLoading();
        multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        tvEmptyMsg.setText(emptyMsg);
    }

    /**
     * Changes only the image; the message keeps whatever text was last set.
     */
    public void emptyImage(@DrawableRes int drawableRes){
        stopLoading();
        multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        ivEmptyImage.setImageResource(drawableRes);
    }

    /**
     * 错误
     */
    public void error(@StringRes int strRes) {
        stopLoading();
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
        // The error icon shows only for the no-network message:
        // error(R.string.base_un_connect_net) shows it, and any other resource hides it.
        ivErrorMsg.setVisibility(strRes == R.string.base_un_connect_net ? View.VISIBLE : View.GONE);
        tvErrorMsg.setText(strRes);
    }

    public void error(String errorMsg) {
        stopLoading();
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
        // The string form compares against the resolved no-network text, so the icon shows only
        // when that exact localized message is passed.
        if (multiStateView.getResources().getString(R.string.base_un_connect_net).equals(errorMsg)) {
            ivErrorMsg.setVisibility(View.VISIBLE);
        } else {
            ivErrorMsg.setVisibility(View.GONE);
        }
        tvErrorMsg.setText(errorMsg);
    }
    //endregion

}
