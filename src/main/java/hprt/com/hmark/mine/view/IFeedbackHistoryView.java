/*
 * View callback that receives the whole feedback history response, added to the shared IBaseView
 * contract.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import hprt.com.hmark.mine.data.protocol.response.FeedbackHistoryResponse;

public interface IFeedbackHistoryView extends IBaseView {

    void onFeedbackHistoryResult(FeedbackHistoryResponse result);
}
