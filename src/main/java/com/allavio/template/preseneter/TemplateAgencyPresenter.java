/*
 * Backs a template management screen that can add a group, delete a template or parse a label
 * file. Each action passes an ITemplateModel observable to the RxHandler with a KObserver that
 * reports back to ITemplateAgencyView. All three send failures to the view's onError, and the two
 * remote actions show loading first.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateAgencyView;

import java.io.File;

import javax.inject.Inject;

public class TemplateAgencyPresenter extends BasePresenter<ITemplateAgencyView> {
    /**
     * Injected after construction, so it is null until the factory or the injector sets it.
     */
    @Inject
    ITemplateModel templateModel;

    @Inject
    TemplateAgencyPresenter() {
    }

    /**
     * 添加一个新的分组
     *
     * @param userId    用户
     * @param groupName 分组名称
     */
    public void addGroup(String userId, String groupName) {
        getView().showLoading();
        getRxHandler().execute(templateModel.addGroup(userId, groupName), new KObserver<String>(getView()) {
            @Override
            protected void onSuccess(String groupId) {
                // Pairs the id returned by the model with the groupName from the argument, so the
                // view gets both without a further lookup.
                getView().addGroup(groupId, groupName);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }
        });
    }

    /**
     * 删除模版
     *
     * @param userId      用户
     * @param templateNet 所要删除的模版
     */
    public void deleteTemplate(String userId, TemplateNet templateNet) {
        getView().showLoading();
        // Only templateNet.templateId goes to the model, while the whole templateNet object is
        // handed back to the view on success.
        getRxHandler().execute(
                templateModel.deleteTemplate(userId, templateNet.templateId), new KObserver<Boolean>(getView()) {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        getView().deleteTemplate(templateNet);
                    }

                    @Override
                    protected void onFailure(String message) {
                        getView().onError(message);
                    }
                });
    }

    /**
     * 解析标签文件，成功后打开编辑页面
     *
     * @param file 标签文件
     */
    public void analyseTemplate(File file) {
        // No loading indicator is shown here. A parsed PrtLabel goes straight to the edit screen.
        getRxHandler().execute(
                templateModel.analyseTemplate(file), new KObserver<PrtLabel>(getView()) {
                    @Override
                    protected void onSuccess(PrtLabel prtLabel) {
                        getView().toEditActivity(prtLabel);
                    }

                    @Override
                    protected void onFailure(String message) {
                        getView().onError(message);
                    }
                });
    }
}
