/*
 * Presenter bound to an IModifyInfoView that holds an injected IUserModel and declares no methods
 * beyond its inject constructor.
 */
package com.allavio.user.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.user.model.IUserModel;
import com.allavio.user.presenter.view.IModifyInfoView;

import javax.inject.Inject;

/**
 * 修改信息。
 */
public class ModifyInfoPresenter extends BasePresenter<IModifyInfoView> {

    @Inject
    ModifyInfoPresenter() {
    }

    @Inject
    IUserModel userModel;

}
