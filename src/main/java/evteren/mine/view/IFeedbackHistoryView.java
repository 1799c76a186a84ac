/*
 * View callback that receives a FeedbackHistoryResponse in one call, on top of the shared
 * IBaseView contract.
 */
package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import com.allavio.user.data.protocol.response.FeedbackHistoryResponse;

public interface IFeedbackHistoryView extends IBaseView {
    void onFeedbackHistoryResult(FeedbackHistoryResponse response);
}
