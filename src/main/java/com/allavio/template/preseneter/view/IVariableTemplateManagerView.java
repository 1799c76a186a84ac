package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;

/**
 * Adds nothing to IBaseView, so only base view calls reach its screen.
 */
public interface IVariableTemplateManagerView extends IBaseView{
}
