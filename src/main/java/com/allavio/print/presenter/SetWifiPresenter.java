/*
 * Presenter for the Wi-Fi setup view; it adds only an injectable constructor to BasePresenter.
 */
package com.allavio.print.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.print.presenter.view.ISetWifiView;

import javax.inject.Inject;

public class SetWifiPresenter extends BasePresenter<ISetWifiView> {

    @Inject
    SetWifiPresenter() {

    }
}
