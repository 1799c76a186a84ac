/*
 * Loads the scan-entry history from the injected model through the base class's Rx handler and
 * reports it with the view's onScanHistoryFound. On success it passes the list; on failure it
 * passes null and drops the message, so the view gets the same callback either way and must read
 * null as failure.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.template.data.bean.TemplateScan;
import com.allavio.template.model.IScanHistoryModel;
import com.allavio.template.preseneter.view.IScanHistoryView;

import java.util.List;

import javax.inject.Inject;

public class ScanHistoryPresenter extends BasePresenter<IScanHistoryView> {

    @Inject
    IScanHistoryModel scanHistoryModel;

    @Inject
    ScanHistoryPresenter() {
    }


    /**
     * 获取扫码入口历史
     */
    public void toGetScanHistory() {

        getRxHandler()
                .execute(scanHistoryModel.getScanHistory(),
                new KObserver<List<TemplateScan>>(getView()) {
            @Override
            protected void onSuccess(List<TemplateScan> templateScans) {
                getView().onScanHistoryFound(templateScans);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onScanHistoryFound(null);
            }
        });
    }

}
