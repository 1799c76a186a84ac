package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.IUploadModel;
import com.allavio.user.model.impl.UploadModel;
import com.allavio.user.presenter.view.IFeedbackView;

import dagger.Provides;

@dagger.Module
public class FeedbackModule {

    /**
     * Assigned once in the constructor and read only by provideFeedbackView.
     */
    private IFeedbackView view;

    public FeedbackModule(IFeedbackView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    IFeedbackView provideFeedbackView() {
        return view;
    }

    @PerComponentScope
    @Provides
    IUploadModel provideUploadModel() {
        return new UploadModel();
    }
}
