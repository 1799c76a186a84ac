/*
 * Presenter for a public variable-template view; beyond BasePresenter it only holds an
 * IVariableTemplateModel that is set after construction.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplatePublicView;

import javax.inject.Inject;

public class VariableTemplatePublicPresenter extends BasePresenter<IVariableTemplatePublicView> {

    @Inject
    IVariableTemplateModel variableTemplateModel;

    @Inject
    VariableTemplatePublicPresenter() {
    }
}
