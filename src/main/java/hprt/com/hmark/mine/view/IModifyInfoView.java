/*
 * Countdown callbacks for the modify-info screen: start, progress on each tick, and end.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;

public interface IModifyInfoView extends IBaseView {

    void onCountStart();

    void onCountEnd();

    void onCounting(long progress);
}
