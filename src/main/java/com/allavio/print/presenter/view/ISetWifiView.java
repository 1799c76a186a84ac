package com.allavio.print.presenter.view;

import com.allavio.base.presenter.view.IBaseView;

/***
 * 设置WiFi
 *
 */
public interface ISetWifiView extends IBaseView {
}
