/*
 * Binds BasePresenter to IVariableHistoryView and adds no behaviour of its own; the
 * package-private @Inject constructor lets Dagger create it.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.template.preseneter.view.IVariableHistoryView;

import javax.inject.Inject;

public class VariableHistoryPresenter extends BasePresenter<IVariableHistoryView> {

    @Inject
    VariableHistoryPresenter() {
    }
}
