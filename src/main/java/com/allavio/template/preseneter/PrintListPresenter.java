/*
 * Declares only an injectable constructor; all behaviour comes from BasePresenter typed to
 * IPrintListView.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.template.preseneter.view.IPrintListView;

import javax.inject.Inject;

public class PrintListPresenter extends BasePresenter<IPrintListView> {
    @Inject
    PrintListPresenter() {
    }
}
