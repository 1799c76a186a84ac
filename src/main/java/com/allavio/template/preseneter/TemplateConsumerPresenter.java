/*
 * Presenter for a consumer-side template list. Each public method hands one ITemplateModel request
 * to the RxHandler and sends the result or error message to a specific ITemplateConsumerView
 * callback. The injected templateModel, and the view and RxHandler from BasePresenter, must be set
 * before any method runs, because every method dereferences them. Loading, search, deletion, file
 * parsing and metadata edits all follow this request-then-callback shape and differ only in which
 * view callbacks they reach.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.ConsumerSortItem;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateConsumerView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class TemplateConsumerPresenter extends BasePresenter<ITemplateConsumerView> {

    @Inject
    TemplateConsumerPresenter() {
    }

    /**
     * Null until injection; the factory sets it right after the empty constructor runs.
     */
    @Inject
    ITemplateModel templateModel;

    /**
     * First load: success goes to setTemplateSortData and failure to onParentMsvError.
     */
    public void getTemplateData(String sharedUserId) {
        getRxHandler().execute(templateModel.getTemplateConsumerData(sharedUserId), new KObserver<List<ConsumerSortItem>>(getView()) {
            @Override
            protected void onSuccess(List<ConsumerSortItem> datas) {
                getView().setTemplateSortData(datas);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onParentMsvError(msg);
            }
        });
    }

    /**
     * Search returns flat TemplateNet items rather than ConsumerSortItem groups, so results go to
     * setTemplateData instead of setTemplateSortData.
     */
    public void getTemplateDataBySearch(String sharedUserId, String searchName) {
        getRxHandler().execute(templateModel.getTemplateConsumerDataBySearch(sharedUserId, searchName), new KObserver<List<TemplateNet>>(getView()) {
            @Override
            protected void onSuccess(List<TemplateNet> datas) {
                getView().setTemplateData(datas);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onParentMsvError(msg);
            }
        });
    }

    /**
     * Sends the same model request as getTemplateData but reports through other callbacks. Success
     * goes to refreshTemplateData and failure to onTemplateMsvError, so a reload is handled apart
     * from the first load.
     */
    public void freshTemplateData(String sharedUserId) {
        getRxHandler().execute(templateModel.getTemplateConsumerData(sharedUserId), new KObserver<List<ConsumerSortItem>>(getView()) {
            @Override
            protected void onSuccess(List<ConsumerSortItem> datas) {
                getView().refreshTemplateData(datas);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onTemplateMsvError(msg);
            }
        });
    }

    public void deleteTemplate(String userId, TemplateNet item) {
        // Loading is shown before the request starts. Only item.templateId is sent, and the same
        // item object is handed back to the view on success.
        getView().showLoading();
        getRxHandler().execute(templateModel.deleteTemplate(userId, item.templateId), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean data) {
                getView().deleteTemplate(item);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    /**
     * toEdit is not sent to the model. The closure carries it, and it is passed back with the
     * parsed PrtLabel.
     */
    public void analyseTemplate(File file, boolean toEdit) {
        getRxHandler().execute(templateModel.analyseTemplate(file), new KObserver<PrtLabel>(getView()) {
            @Override
            protected void onSuccess(PrtLabel data) {
                getView().toCheckFonts(data, toEdit);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    public void modifyTemplateInfo(String userId, String templateId, String templateName, String typeId, String brief) {
        getRxHandler().execute(templateModel.modifyTemplateInfo(userId, templateId, templateName, typeId, brief), new KObserver<Boolean>(getView()) {
            // Loading is shown when the subscription starts rather than before execute. This
            // override replaces KObserver's own onSubscribe because super is not called.
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onSuccess(Boolean data) {
                // The Boolean is passed to the view unchanged; this method does not check its
                // value.
                getView().onModifyTemplateInfoResult(data);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }
}
