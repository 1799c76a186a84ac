package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.Group;

import java.util.List;

/**
 * Callbacks for a template browser with groups and network templates: a presenter sets groups and
 * templates, removes a deleted TemplateNet, opens a PrtLabel for font checking or editing, and
 * adds a group by name and id.
 */
public interface ITemplateOpenView extends IBaseView {
    void toCheckFonts(PrtLabel label);

    void setTemplateGroupData(List<Group> group);

    void setTemplateTemplateNetData(List<TemplateNet> template);

    void deleteTemplate(TemplateNet template);

    void toEditActivity(PrtLabel label);

    /**
     * Groups are refreshed here and template lists through refreshTemplateListData, each with its
     * own error callback below.
     */
    void refreshTemplateData(List<Group> label);

    void refreshTemplateListData(List<TemplateNet> label);

    void onParentMsvError(String content);

    void onTemplateMsvError(String content);

    void addGroup(String name, String id);
}
