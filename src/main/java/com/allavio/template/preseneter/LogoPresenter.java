/*
 * Presenter that runs the logo model's two queries through the inherited RxHandler and forwards
 * the results to the ILogoView. Category failures go to the view's error handler, while detail
 * failures are only logged.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.language.LanguageHelper;
import com.allavio.template.data.bean.LogoDetail;
import com.allavio.template.data.bean.LogoSortItem;
import com.allavio.template.model.ILogoModel;
import com.allavio.template.preseneter.view.ILogoView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LogoPresenter extends BasePresenter<ILogoView> {

    /**
     * Set by LogoPresenter_MembersInjector or LogoPresenter_Factory; it must be set before either
     * query runs.
     */
    @Inject
    ILogoModel logoModel;

    @Inject
    LogoPresenter() {
    }

    public void getLogoSort() {

        // The language comes from LanguageHelper when this method is called, so every refresh uses
        // the current app language.
        getRxHandler().execute(logoModel.getLogoSortList(LanguageHelper.getLanguageInt()), new KObserver<Map<String, List<LogoSortItem>>>(getView()) {
            @Override
            protected void onSuccess(Map<String, List<LogoSortItem>> data) {
                LogoPresenter.this.getView().setLogoSortData(data);
            }

            @Override
            protected void onFailure(String message) {
                LogoPresenter.this.getView().onParentMsvError(message);
            }
        });
    }

    public void getLogoDetail(String sortId) {
        getRxHandler().execute(logoModel.getLogoDetail(sortId), new KObserver<List<LogoDetail>>(getView()) {
            @Override
            protected void onSuccess(List<LogoDetail> data) {
                LogoPresenter.this.getView().setLogoDetailData(data);
            }

            @Override
            protected void onFailure(String message) {
                // The view is not told about this failure, so it keeps whatever detail data it
                // last showed.
                KLogger.e(message);
            }
        });
    }
}
