/*
 * Runs the cloud printer management screen: binding a cloud account, listing printers, deleting
 * one, reading a printer's state and sending a test print. Each method passes an observable from
 * the injected model to the base presenter's Rx handler and sends the outcome to the view through
 * a KObserver. Binding, listing and test printing show loading first; deleting and the state
 * lookup do not. Binding also stores the account and password with the returned user info in
 * CloudUserPrefs, which is where later code reads the cloud user from.
 */
package com.allavio.print.presenter;

import com.allavio.base.R;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.model.ICloudPrinterModel;
import com.allavio.print.presenter.view.ICloudPrinterView;
import com.allavio.print.utils.CloudUserPrefs;
import com.allavio.provider.data.bean.CloudUserInfo;

import java.util.List;

import javax.inject.Inject;

/**
 * 页面功能逻辑
 */
public class CloudPrinterPresenter extends BasePresenter<ICloudPrinterView> {

    @Inject
    ICloudPrinterModel cloudPrinterModel;

    @Inject
    CloudPrinterPresenter() {
    }

    /**
     * 绑定云账号
     */
    public void bindCloudAccount(String account, String psw) {
        getView().showLoading();
        getRxHandler().execute(cloudPrinterModel.bindCloudAccount(account, psw), new KObserver<CloudUserInfo>(getView()) {
            @Override
            protected void onSuccess(CloudUserInfo cloudUserInfo) {
                // The returned user info is completed with the account and password the user typed
                // before it is saved, so the stored user carries the credentials the bind
                // succeeded with.
                cloudUserInfo.setAccount(account);
                cloudUserInfo.setPsw(psw);
                // Saved before onBindCloudSuccess, so the view can read the stored user as soon as
                // it is notified.
                CloudUserPrefs.saveCloudUser(cloudUserInfo);
                getView().onBindCloudSuccess();
            }
            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    /**
     * 云打印机列表
     */
    public void getCloudPrinterList() {
        getView().showLoading();
        getRxHandler().execute(cloudPrinterModel.getCloudPrinterList(), new KObserver<List<CloudPrinter>>(getView()) {
            @Override
            protected void onSuccess(List<CloudPrinter> cloudPrinters) {
                // The list is handed over as received; an empty list reaches the view the same way
                // a full one does.
                getView().addCloudPrinterList(cloudPrinters);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    public void deleteCloudPrinter(CloudPrinter cloudPrinter) {
        getRxHandler().execute(cloudPrinterModel.deleteCloudPrinter(cloudPrinter), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                // Only a true result removes the printer from the view. A false result shows the
                // fixed delete-failure string instead.
                if (aBoolean){
                    getView().deleteCloudPrinter(cloudPrinter);
                } else {
                    getView().onError(R.string.print_delete_cloud_printer_fail);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // The failure text is logged and replaced by the same fixed string used for a
                // false result, so the user sees one message in both cases.
                KLogger.e(msg);
                getView().onError(R.string.print_delete_cloud_printer_fail);
            }
        });
    }

    public void getCloudPrinterState(CloudPrinter cloudPrinter) {
        getRxHandler().execute(cloudPrinterModel.getCloudPrinterState(cloudPrinter), new KObserver<Integer>(getView()) {
            @Override
            protected void onSuccess(Integer integer) {
                // The raw integer state is forwarded together with the printer that was queried;
                // interpreting the number is left to the view.
                getView().showPrinterStateInfo(cloudPrinter ,integer);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    public void printTest(CloudPrinter cloudPrinter) {
        getView().showLoading();
        getRxHandler().execute(cloudPrinterModel.printTest(cloudPrinter), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                // The returned boolean is only logged. The view shows the send-success tip
                // whenever the call completes without failure, even if the value is false.
                KLogger.i(aBoolean+"");
                getView().showTip(R.string.print_send_success);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }
}
