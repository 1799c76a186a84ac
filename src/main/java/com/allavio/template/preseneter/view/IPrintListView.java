package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;

/**
 * Adds nothing to IBaseView; its presenter can use only base calls.
 */
public interface IPrintListView extends IBaseView {

}
