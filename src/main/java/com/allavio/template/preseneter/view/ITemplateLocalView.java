package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.TemplateLocal;

/**
 * Callbacks for locally stored templates: addTemplate adds one TemplateLocal per call,
 * scanTemplateComplete signals the end of a scan, and the presenter also pushes deletions, font
 * checks and edit navigation.
 */
public interface ITemplateLocalView extends IBaseView {
    void toCheckFonts(PrtLabel label);

    void notifyTemplateDelete(TemplateLocal template);

    void toEditActivity(PrtLabel label);

    void addTemplate(TemplateLocal template);

    void scanTemplateComplete();

    void onMsvError(String content);

}
