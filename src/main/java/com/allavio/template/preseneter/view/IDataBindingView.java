/*
 * Callbacks a presenter uses to push field lists, data-binding items and the database name to a
 * screen, plus a notice when a template upload succeeds.
 */
package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.FieldItem;
import com.allavio.template.data.bean.DataBindingItem;

import java.util.List;

public interface IDataBindingView extends IBaseView {
    void setFieldData(List<FieldItem> data);
    void setDataBindingItem(List<DataBindingItem> data);
    void setDatabaseName(String data);

    void uploadTemplateSuccess();
}
