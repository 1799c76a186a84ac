package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.Storage;

/**
 * Callbacks for a grouped template screen: a presenter delivers or refreshes a Storage, removes a
 * deleted TemplateNet, opens a PrtLabel for editing, adds a group by name and id, and reports
 * parent and template errors separately.
 */
public interface ITemplateAgencyView extends IBaseView {
    void setTemplateGroupData(Storage group);

    void deleteTemplate(TemplateNet template);

    void toEditActivity(PrtLabel label);

    void refreshTemplateData(Storage storage);

    void onParentMsvError(String content);

    void onTemplateMsvError(String content);

    void addGroup(String name, String id);
}
