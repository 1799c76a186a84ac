/*
 * Drives the add-cloud-printer screen. Each public method hands an observable from the injected
 * cloud printer model to the base presenter's Rx handler, and a KObserver routes the result back
 * to the view. Only adding shows a loading state first; checking and saving do not. Saving turns
 * both a false result and a failure into the same fixed error string, while adding and checking
 * pass the failure message through unchanged. The model field must be set by injection before any
 * method runs.
 */
package com.allavio.print.presenter;

import com.allavio.base.R;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.presenter.view.ICloudPrinterAddView;

import javax.inject.Inject;

public class CloudPrinterAddPresenter extends BasePresenter<ICloudPrinterAddView> {

    /**
     * Set by the member injector or the factory. Every method here dereferences it, so calling one
     * before injection throws NullPointerException.
     */
    @Inject
    ICloudPrinterModel cloudPrinterModel;

    @Inject
    CloudPrinterAddPresenter() {
    }

    /**
     * Loading is shown before the request starts. On success the created printer goes to the view;
     * on failure the message text goes to onError unchanged.
     */
    public void addCloudPrinter(String printerName , String printerSN ,String printerInstruction ) {
        getView().showLoading();
        getRxHandler().execute(cloudPrinterModel.addCloudPrinter(printerName ,printerSN ,printerInstruction), new KObserver<CloudPrinter>(getView()) {
            @Override
            protected void onSuccess(CloudPrinter cloudPrinter) {
                getView().addCloudPrinter(cloudPrinter);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    /**
     * Passes the caller's own printer instance to checkCloudPrinterResult together with the
     * model's boolean, so the view can act on that printer without the model returning it.
     */
    public void checkCloudPrinter(CloudPrinter cloudPrinter ) {
        getRxHandler().execute(cloudPrinterModel.checkCloudPrinter(cloudPrinter), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().checkCloudPrinterResult(aBoolean,cloudPrinter);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }


    public void saveCloudPrinter(CloudPrinter cloudPrinter) {
        getRxHandler().execute(cloudPrinterModel.saveCloudPrinter(cloudPrinter), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                // Only a true result moves on to the continue prompt; otherwise the user sees the
                // fixed failure string.
                if (Boolean.TRUE.equals(aBoolean)) {
                    getView().showNotifyContinue(cloudPrinter);
                } else {
                    // A null result also lands here, because Boolean.TRUE.equals(null) is false.
                    getView().onError(R.string.print_add_cloud_printer_fail);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // The raw failure text is only logged; the user gets the fixed string instead.
                KLogger.e(msg);
                getView().onError(R.string.print_add_cloud_printer_fail);
            }
        });
    }
}
