/*
 * Runs the model's history fetch through the shared RxHandler and hands the outcome to the view.
 */
package evteren.mine.ui.feedback.history;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;

import com.allavio.user.data.protocol.response.FeedbackHistoryResponse;
import evteren.mine.view.IFeedbackHistoryView;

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
                // The parsed bean is passed straight through; turning it into list rows is left to
                // the view.
                getView().onFeedbackHistoryResult(feedbackHistoryResponse);
            }

            @Override
            protected void onFailure(String msg) {
                // On failure the view first gets null, which clears the list and ends the refresh,
                // and then it shows the error text.
                getView().onFeedbackHistoryResult(null);
                getView().showTip(msg);
            }
        });
    }
}
