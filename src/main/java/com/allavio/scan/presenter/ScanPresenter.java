/*
 * Handles the scan screen's two requests: setting the database password, and looking up a label by
 * a scanned serial number. Each request shows loading on the view, runs the model's observable
 * through the base presenter's RxHandler, and reports back through KObserver callbacks. The
 * password is stored in the database provider only after the model reports success. searchLabel
 * reads it back from there, so a search uses the last password that was set successfully.
 */
package com.allavio.scan.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.provider.IDatabaseProvider;
import com.allavio.scan.R;
import com.allavio.scan.model.IScanModel;
import com.allavio.scan.presenter.view.IScanView;

import javax.inject.Inject;

public class ScanPresenter extends BasePresenter<IScanView> {

    @Inject
    IScanModel scanModel;

    private IDatabaseProvider databaseProvider;

    @Inject
    ScanPresenter() {
        // This runs before field injection, so scanModel is still null here; only the
        // ARouter-supplied provider is set.
        databaseProvider = ARouter.d().h(IDatabaseProvider.class);
    }

    public void setDatabase(final String databasePsw) {
        getView().showLoading();
        getRxHandler().execute(scanModel.setDatabase(databasePsw), new KObserver<Boolean>(getView()) {
            @Override
            protected void onError(String errorMsg) {
                getView().showErrorMessage(errorMsg);
            }

            @Override
            protected void onSuccess(Boolean isSuccess) {
                getView().showMessage(R.string.scan_set_database_success);
                // Stored only on success, so a rejected password leaves the previous one in place
                // for later searches.
                databaseProvider.setDatabasePsw(databasePsw);
            }
        });
    }

    public void searchLabel(String sn) {
        getView().showLoading();
        // The password is read at call time, so a setDatabase still in flight does not affect this
        // search.
        getRxHandler().execute(scanModel.searchLabel(sn, databaseProvider.getDatabasePsw()), new KObserver<PrtLabel>(getView()) {
            @Override
            protected void onError(String errorMsg) {
                getView().onError(errorMsg);
                // Passing null after an error makes ScanActivity schedule a rescan after 1000 ms
                // instead of leaving the camera idle.
                getView().showLabel(null);
            }
            @Override
            protected void onSuccess(PrtLabel label) {
                KLogger.e("Ray",label == null ?"null":label.toString());
                // A null label is a successful search with no match: the user gets a tip, and
                // showLabel(null) schedules a rescan.
                if (label == null) {
                    getView().showTip(R.string.scan_data_not_found);
                    getView().showLabel(null);
                } else {
                    getView().showLabel(label);
                }
            }
        });
    }
}
