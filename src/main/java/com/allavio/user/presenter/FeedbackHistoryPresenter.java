/*
 * Loads feedback history from the history model and hands the response to the view, including on
 * failure.
 */
package com.allavio.user.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.user.data.protocol.response.FeedbackHistoryResponse;
import com.allavio.user.model.IFeedbackHistoryModel;
import com.allavio.user.presenter.view.IFeedbackHistoryView;

import javax.inject.Inject;

public class FeedbackHistoryPresenter extends BasePresenter<IFeedbackHistoryView> {

    @Inject
    IFeedbackHistoryModel historyModel;

    @Inject
    FeedbackHistoryPresenter() {
    }

    public void loadFeedbackHistory() {
        // No loading indicator is shown before this request.
        getRxHandler().subscribe(historyModel.getFeedbackHistory(), new KObserver<FeedbackHistoryResponse>(getView()) {
            @Override
            protected void onSuccess(FeedbackHistoryResponse response) {
                getView().showFeedbackHistory(response);
            }

            @Override
            protected void onFailure(String errorMsg) {
                // showFeedbackHistory must accept null, since a failure passes null before the
                // error message is shown.
                getView().showFeedbackHistory(null);
                getView().showLoadError(errorMsg);
            }
        });

    }
}
