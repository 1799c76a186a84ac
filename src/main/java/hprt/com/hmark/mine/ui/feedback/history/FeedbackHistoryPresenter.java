/*
 * Connects the view and the model: getFeedbackHistory runs the model's Observable through the
 * injected RxHandler and reports either outcome to the view.
 */
package hprt.com.hmark.mine.ui.feedback.history;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;

import hprt.com.hmark.mine.data.protocol.response.FeedbackHistoryResponse;
import hprt.com.hmark.mine.view.IFeedbackHistoryView;

import javax.inject.Inject;

public class FeedbackHistoryPresenter extends BasePresenter<IFeedbackHistoryView> {
    @Inject
    IFeedbackHistoryModel feedbackHistoryModel;

    @Inject
    FeedbackHistoryPresenter() {
    }

    public void getFeedbackHistory() {
        getRxHandler().execute(feedbackHistoryModel.getFeedbackHistory(), new KObserver<FeedbackHistoryResponse>(getView()) {
            @Override
            protected void onSuccess(FeedbackHistoryResponse feedbackHistoryResponse) {
                getView().onFeedbackHistoryResult(feedbackHistoryResponse);
            }

            @Override
            protected void onFailure(String msg) {
                // Passing null on failure makes the view clear its list and stop the refresh
                // indicator before the tip is shown.
                getView().onFeedbackHistoryResult(null);
                getView().showTip(msg);
            }
        });
    }
}
