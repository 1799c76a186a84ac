package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.IFeedbackHistoryModel;
import com.allavio.user.model.impl.FeedbackHistoryModel;
import com.allavio.user.presenter.view.IFeedbackHistoryView;

import dagger.Provides;

@dagger.Module
public class FeedbackHistoryModule {

    /**
     * Written only by the constructor; provideFeedbackHistoryView returns this same reference.
     */
    private IFeedbackHistoryView view;

    public FeedbackHistoryModule(IFeedbackHistoryView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    IFeedbackHistoryModel provideFeedbackHistoryModel() {
        return new FeedbackHistoryModel();
    }

    @PerComponentScope
    @Provides
    IFeedbackHistoryView provideFeedbackHistoryView() {
        return view;
    }
}
