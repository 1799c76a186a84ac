/*
 * Declares the callbacks a presenter uses to show user info, a template's name, width and height,
 * and a loading state.
 */
package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.UserInfo;

public interface IVariableTemplateLocalView extends IBaseView {

    void  showUserInfo(UserInfo userInfo);

    void  showTemplateInfo(String name,String width, String high);

    void  showLoading(boolean show);

}
