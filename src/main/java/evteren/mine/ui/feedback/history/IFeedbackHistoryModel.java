/*
 * Contract for fetching feedback history as an Observable, implemented over HTTP by
 * FeedbackHistoryModel.
 */
package evteren.mine.ui.feedback.history;

import com.allavio.user.data.protocol.response.FeedbackHistoryResponse;

import io.reactivex.rxjava3.core.Observable;

public interface IFeedbackHistoryModel {
    Observable<FeedbackHistoryResponse> getFeedbackHistory();
}
