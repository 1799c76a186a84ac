/*
 * Contract for loading feedback history as an Observable of the parsed server response.
 */
package hprt.com.hmark.mine.ui.feedback.history;

import hprt.com.hmark.mine.data.protocol.response.FeedbackHistoryResponse;

import io.reactivex.rxjava3.core.Observable;

public interface IFeedbackHistoryModel {
    Observable<FeedbackHistoryResponse> getFeedbackHistory();
}
