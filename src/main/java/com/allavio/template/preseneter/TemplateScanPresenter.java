/*
 * Presenter for template scanning. scan passes the text to ITemplateScanModel and sends the
 * returned list to showScanResult, or the failure message to onScanError, through a KObserver
 * subscribed on the BasePresenter RxHandler.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.template.data.bean.TemplateScan;
import com.allavio.template.model.ITemplateScanModel;
import com.allavio.template.preseneter.view.ITemplateScanView;

import java.util.List;

import javax.inject.Inject;

public class TemplateScanPresenter extends BasePresenter<ITemplateScanView> {
    /**
     * Injected after construction; scan needs it to be set.
     */
    @Inject
    ITemplateScanModel scanModel;

    @Inject
    TemplateScanPresenter() {
    }

    /**
     * Each call starts its own request, even for the same text, and no progress is shown.
     */
    public void scan(String text) {
        getRxHandler().subscribe(scanModel.scanTemplate(text),
                new KObserver<List<TemplateScan>>(getView()) {
                    @Override
                    protected void onError(String message) {
                        TemplateScanPresenter.this.getView().onScanError(message);
                    }

                    @Override
                    protected void onSuccess(List<TemplateScan> list) {
                        TemplateScanPresenter.this.getView().showScanResult(list);
                    }
                });
    }
}
