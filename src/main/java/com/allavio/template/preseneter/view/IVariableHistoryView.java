package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;

/**
 * Adds nothing to IBaseView; VariableHistoryPresenter is typed to it.
 */
public interface IVariableHistoryView extends IBaseView {
}
