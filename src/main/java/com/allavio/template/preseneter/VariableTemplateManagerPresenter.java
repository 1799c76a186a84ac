/*
 * Presenter for a variable-template manager view; it adds no fields or methods to BasePresenter.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.template.preseneter.view.IVariableTemplateManagerView;

import javax.inject.Inject;

public class VariableTemplateManagerPresenter extends BasePresenter<IVariableTemplateManagerView> {


    @Inject
    VariableTemplateManagerPresenter() {
    }
}
