/*
 * Presenter for a template-open screen. Each public method subscribes one ITemplateModel call
 * through the RxHandler from BasePresenter and forwards the outcome to ITemplateOpenView. Results
 * arrive through KObserver overrides: onError receives a message string and onSuccess receives the
 * typed value. The view, the RxHandler and templateModel must all be injected before any method
 * runs, since every method uses them.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.Group;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateOpenView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class TemplateOpenPresenter extends BasePresenter<ITemplateOpenView> {
    /**
     * Set by field injection after construction, so it cannot be used inside the constructor.
     */
    @Inject
    ITemplateModel templateModel;

    @Inject
    TemplateOpenPresenter() {
    }

    /**
     * Shows progress first, then downloads the template at url under name; on success the view
     * gets the path the model emitted together with the name passed in here.
     */
    public void openTemplate(String url, final String name) {
        getView().showProgress();
        getRxHandler().subscribe(templateModel.downloadTemplate(url, name),
                new KObserver<String>(getView()) {
                    @Override
                    protected void onError(String message) {
                        TemplateOpenPresenter.this.getView().onError(message);
                    }

                    @Override
                    protected void onSuccess(String path) {
                        TemplateOpenPresenter.this.getView().onTemplateOpened(path, name);
                    }
                });
    }

    /**
     * Reads a label file without showing progress, unlike openTemplate and confirmTemplate.
     */
    public void loadLabelFile(File file) {
        getRxHandler().subscribe(templateModel.readLabelFile(file),
                new KObserver<PrtLabel>(getView()) {
                    @Override
                    protected void onError(String message) {
                        TemplateOpenPresenter.this.getView().onError(message);
                    }

                    @Override
                    protected void onSuccess(PrtLabel result) {
                        TemplateOpenPresenter.this.getView().showLabel(result);
                    }
                });
    }

    /**
     * template must be non-null because its id is read before subscribing; onSuccess confirms with
     * the same template object and does not inspect the emitted Boolean.
     */
    public void confirmTemplate(String url, final TemplateNet template) {
        getView().showProgress();
        getRxHandler().subscribe(templateModel.saveTemplate(url, template.getTemplateId()),
                new KObserver<Boolean>(getView()) {
                    @Override
                    protected void onError(String message) {
                        TemplateOpenPresenter.this.getView().onError(message);
                    }

                    @Override
                    protected void onSuccess(Boolean success) {
                        TemplateOpenPresenter.this.getView().onTemplateConfirmed(template);
                    }
                });
    }

    /**
     * Makes the same model call as loadGroupList; the two differ only in which view callbacks
     * receive the list or the error, so a view can tell the two requests apart.
     */
    public void loadGroups() {
        getRxHandler().subscribe(templateModel.getGroups(),
                new KObserver<List<Group>>(getView()) {
                    @Override
                    protected void onError(String message) {
                        TemplateOpenPresenter.this.getView().onGroupsError(message);
                    }

                    @Override
                    protected void onSuccess(List<Group> list) {
                        TemplateOpenPresenter.this.getView().showGroups(list);
                    }
                });
    }

    public void loadGroupList() {
        getRxHandler().subscribe(templateModel.getGroups(),
                new KObserver<List<Group>>(getView()) {
                    @Override
                    protected void onError(String message) {
                        TemplateOpenPresenter.this.getView().onGroupListError(message);
                    }

                    @Override
                    protected void onSuccess(List<Group> list) {
                        TemplateOpenPresenter.this.getView().showGroupList(list);
                    }
                });
    }
}
