package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;

/**
 * Adds nothing to IBaseView, so its presenter can use only the base view calls.
 */
public interface IDataListView extends IBaseView {
}
