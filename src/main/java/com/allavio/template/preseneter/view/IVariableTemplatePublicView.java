package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.Group;

import java.util.List;

/**
 * Callbacks for grouped network templates: a presenter sets or refreshes groups and template
 * lists, opens a PrtLabel for editing or for data binding, and reports parent and template errors
 * separately.
 */
public interface IVariableTemplatePublicView extends IBaseView {
    void setTemplateGroupData(List<Group> group);

    void setTemplateTemplateNetData(List<TemplateNet> template);

    void toEditActivity(PrtLabel label);

    void refreshTemplateData(List<Group> label);

    void refreshTemplateListData(List<TemplateNet> label);

    void onParentMsvError(String content);

    void onTemplateMsvError(String content);

    void toBindingData(PrtLabel label);
}
