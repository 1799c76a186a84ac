/*
 * Requests help information from the injected PDF history model and hands it to the attached view.
 * It shows a loading state, then runs the model's observable through the base class's Rx handler.
 * On success it hides loading and passes the BannerData to the view. On failure it forwards the
 * message to the view's onError.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.provider.data.bean.BannerData;
import com.allavio.template.model.IPdfHistoryModel;
import com.allavio.template.preseneter.view.IPDFHistoryView;

import javax.inject.Inject;

public class PDFHistoryPresenter extends BasePresenter<IPDFHistoryView> {

    @Inject
    IPdfHistoryModel iPdfHistoryModel;

    @Inject
    PDFHistoryPresenter() {
    }

    /**
     * 获取帮助信息
     */
    public void getHelp() {
        getView().showLoading();
        getRxHandler().execute(iPdfHistoryModel.getPdfHelpInfo(),
                new KObserver<BannerData>(getView()) {
                    @Override
                    protected void onSuccess(BannerData bannerData) {
                        getView().hideLoading();
                        getView().setHelpInfo(bannerData);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        getView().onError(msg);
                    }
                });
    }
}
