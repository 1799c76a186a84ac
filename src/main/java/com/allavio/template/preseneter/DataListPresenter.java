/*
 * Presenter for a data list view that receives an IVariableDataModel by field injection and
 * defines no methods of its own beyond its constructor.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.template.model.IVariableDataModel;
import com.allavio.template.preseneter.view.IDataListView;

import javax.inject.Inject;

public class DataListPresenter extends BasePresenter<IDataListView> {

    @Inject
    IVariableDataModel variableDataModel;

    @Inject
    DataListPresenter() {
    }
}
