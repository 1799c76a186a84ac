package com.allavio.template.preseneter.view;

import com.allavio.base.data.bean.TemplateVariable;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.template.PrtLabel;

import java.util.List;

/**
 * Callbacks for a variable template list: a presenter refreshes the TemplateVariable list, signals
 * load completion, confirms rename and delete, and opens a PrtLabel for printing or editing.
 */
public interface IVariableTemplateAllView extends IBaseView {
    void refreshVariableTemplate(List<TemplateVariable> templateVariables);

    void onMsvError(String content);

    void getTemplateComplete();

    void toPrintVariableTemplate(PrtLabel label);

    void toEditVariableTemplate(PrtLabel label);

    void renameTemplateSuccess();

    void deleteTemplateSuccess(TemplateVariable template);
}
