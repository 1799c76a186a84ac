/*
 * Countdown callbacks: onCountStart when it begins, onCounting with the remaining milliseconds
 * while it runs, and onCountEnd when it finishes.
 */
package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;

public interface IModifyInfoView extends IBaseView {

    /**
     * 倒计时正在进行
     */
    void onCounting(long millisUntilFinished);

    /**
     * 倒计时开始
     */
    void onCountStart();

    /**
     * 倒计时结束
     */
    void onCountEnd();
}
