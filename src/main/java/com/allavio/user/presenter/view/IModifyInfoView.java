/*
 * View for the modify-info screen that adds nothing to IBaseView.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;

public interface IModifyInfoView extends IBaseView {
}
