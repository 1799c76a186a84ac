/*
 * Single callback that shows a fetched FeedbackHistoryResponse on the feedback history screen.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.user.data.protocol.response.FeedbackHistoryResponse;

public interface IFeedbackHistoryView extends IBaseView {

    void showFeedbackHistory(FeedbackHistoryResponse response);
}
