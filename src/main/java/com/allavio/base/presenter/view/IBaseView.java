package com.allavio.base.presenter.view;

/**
 * View callbacks that presenters and KObserver call to show errors, tips and loading state.
 */
public interface IBaseView {

    /**
     * 错误提示框 参数为 Error code
     *
     * @param errCode int
     */
    void onError(int errCode);

    /**
     * 错误提示框
     *
     * @param error str
     */
    void onError(String error);

    void showTip(String msg);

    void showTip(int msgId);
    void showLoading(); //显示进度条

    void hideLoading(); //隐藏进度条

    /**
     * Boxed Boolean, so an implementation can return null; unboxing it would then throw.
     */
    Boolean isLoading(); // 是否在进度中
}
