package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.ConsumerSortItem;

import java.util.List;

/**
 * Callbacks for a sorted template list: a presenter sets templates and sort entries, removes a
 * deleted TemplateNet, opens a PrtLabel for font checking or editing, refreshes the sort entries,
 * and reports errors for the parent and template parts separately along with the outcome of an
 * info change.
 */
public interface ITemplateConsumerView extends IBaseView {
    void toCheckFonts(PrtLabel label, boolean isFixed);

    void setTemplateData(List<TemplateNet> data);

    void setTemplateSortData(List<ConsumerSortItem> data);

    void deleteTemplate(TemplateNet template);

    void toEditActivity(PrtLabel label);

    void refreshTemplateData(List<ConsumerSortItem> list);

    void onParentMsvError(String content);

    void onTemplateMsvError(String content);

    void onModifyTemplateInfoResult(boolean isSuccess);
}
