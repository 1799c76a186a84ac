/*
 * Presenter for a variable-template list screen that combines two models. IVariableTemplateModel
 * loads, deletes and renames templates, while ITemplateModel reads label files for display or
 * preview. Each method subscribes one model Observable on the RxHandler with a KObserver and
 * forwards the result to IVariableTemplateAllView. Both injected fields must be set before any
 * method is called.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.TemplateVariable;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplateAllView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class VariableTemplateAllPresenter extends BasePresenter<IVariableTemplateAllView> {
    /**
     * Used for listing, deleting and renaming templates; set by field injection.
     */
    @Inject
    IVariableTemplateModel variableTemplateModel;
    /**
     * Used only for reading label files.
     */
    @Inject
    ITemplateModel templateModel;

    @Inject
    VariableTemplateAllPresenter() {
    }

    /**
     * On success the list is shown before onTemplatesLoaded fires, so the list is already in place
     * when the view is told loading has ended; errors go to onLoadError rather than onError.
     */
    public void loadVariableTemplates(String label) {
        getRxHandler().subscribe(variableTemplateModel.getVariableTemplates(label),
                new KObserver<List<TemplateVariable>>(getView()) {
                    @Override
                    protected void onError(String message) {
                        VariableTemplateAllPresenter.this.getView().onLoadError(message);
                    }

                    @Override
                    protected void onSuccess(List<TemplateVariable> list) {
                        VariableTemplateAllPresenter.this.getView().showTemplates(list);
                        VariableTemplateAllPresenter.this.getView().onTemplatesLoaded();
                    }
                });
    }

    public void removeVariableTemplate(TemplateVariable variableTemplate) {
        // Progress is shown before the request starts; variableTemplate must be non-null because
        // its id is read at once.
        getView().showProgress();
        getRxHandler().subscribe(variableTemplateModel.deleteVariableTemplate(
                variableTemplate.getTemplateId()),
                new KObserver<Boolean>(getView()) {
                    @Override
                    protected void onError(String message) {
                        VariableTemplateAllPresenter.this.getView().onError(message);
                    }

                    @Override
                    protected void onSuccess(Boolean success) {
                        // Only a true result reaches the view, which receives the same object that
                        // was passed in; a false result triggers no view callback.
                        if (success)
                            VariableTemplateAllPresenter.this.getView().onTemplateRemoved(variableTemplate);
                    }
                });
    }

    /**
     * Renames by template id; onTemplateRenamed takes no arguments and is called only when the
     * model emits true.
     */
    public void renameVariableTemplate(String newName, TemplateVariable variableTemplate) {
        getView().showProgress();
        getRxHandler().subscribe(variableTemplateModel.renameVariableTemplate(
                variableTemplate.getTemplateId(), newName),
                new KObserver<Boolean>(getView()) {
                    @Override
                    protected void onError(String message) {
                        VariableTemplateAllPresenter.this.getView().onError(message);
                    }

                    @Override
                    protected void onSuccess(Boolean success) {
                        if (success)
                            VariableTemplateAllPresenter.this.getView().onTemplateRenamed();
                    }
                });
    }

    /**
     * loadLabelFile and previewLabelFile make the same readLabelFile call with progress shown;
     * they differ only in whether the label goes to showLabel or showPreviewLabel.
     */
    public void loadLabelFile(File file) {
        getView().showProgress();
        getRxHandler().subscribe(templateModel.readLabelFile(file),
                new KObserver<PrtLabel>(getView()) {
                    @Override
                    protected void onError(String message) {
                        VariableTemplateAllPresenter.this.getView().onError(message);
                    }

                    @Override
                    protected void onSuccess(PrtLabel result) {
                        VariableTemplateAllPresenter.this.getView().showLabel(result);
                    }
                });
    }

    public void previewLabelFile(File file) {
        getView().showProgress();
        getRxHandler().subscribe(templateModel.readLabelFile(file),
                new KObserver<PrtLabel>(getView()) {
                    @Override
                    protected void onError(String message) {
                        VariableTemplateAllPresenter.this.getView().onError(message);
                    }

                    @Override
                    protected void onSuccess(PrtLabel result) {
                        VariableTemplateAllPresenter.this.getView().showPreviewLabel(result);
                    }
                });
    }
}
