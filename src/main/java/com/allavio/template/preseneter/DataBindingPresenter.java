/*
 * Presenter for a data binding screen: it runs three model calls through the inherited RxHandler,
 * pushes each result to the injected view, and sends every failure to onError. A password lookup
 * returns a FieldData whose name and data fill the view, and the password is stored through
 * IDatabaseProvider only once that lookup succeeds. A PrtLabel is analysed into DataBindingItem
 * rows, and a template upload reports success to the view only on a true result.
 */
package com.allavio.template.preseneter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.provider.data.bean.FieldData;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.provider.IDatabaseProvider;
import com.allavio.template.data.bean.DataBindingItem;
import com.allavio.template.model.IDataBindingModel;
import com.allavio.template.preseneter.view.IDataBindingView;

import java.util.List;

import javax.inject.Inject;

public class DataBindingPresenter extends BasePresenter<IDataBindingView> {

    @Inject
    IDataBindingModel dataBindingModel;
    /**
     * Looked up through ARouter while the constructor runs, which is before Dagger injects the
     * model, so this field is never set by injection.
     */
    IDatabaseProvider databaseProvider = ARouter.getInstance().navigation(IDatabaseProvider.class);

    @Inject
    DataBindingPresenter() {
    }

    /**
     * 根据密码从数据库中查询密码相应的对象
     * 同时变更密码存储
     */
    public void changeDatabasePsw(String psw) {
        getView().showLoading();
        getRxHandler().execute(dataBindingModel.queryField(psw), new KObserver<FieldData>(getView()) {
            @Override
            protected void onSuccess(FieldData fieldData) {
                // Saving happens before the view is updated, so the stored password always belongs
                // to a query that succeeded; a failed lookup never reaches this line.
                databaseProvider.saveDatabasePsw(psw);
                getView().setDatabaseName(fieldData.getName());
                getView().setFieldData(fieldData.getData());
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }


    /*************************模板解析***************************************/

    public void analyseData(PrtLabel prtLabel) {
        // Unlike the other two calls, this one does not call showLoading first.
        getRxHandler().execute(dataBindingModel.analysePrtLabel(prtLabel), new KObserver<List<DataBindingItem>>(getView()) {
            @Override
            protected void onSuccess(List<DataBindingItem> dataBindingItems) {
                getView().setDataBindingItem(dataBindingItems);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }


    public void uploadVariableTemplate(String imgPath, String templateName, PrtLabel prtLabel, List<DataBindingItem> dataList, String templateId) {
        getView().showLoading();
        getRxHandler().execute(dataBindingModel.uploadVariableTemplate(imgPath, templateName, prtLabel, dataList, templateId), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                // A false result gives the view no callback at all; only true leads to
                // uploadTemplateSuccess.
                if (aBoolean) {
                    getView().uploadTemplateSuccess();
                }
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }
}
