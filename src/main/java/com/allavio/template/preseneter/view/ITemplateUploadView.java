package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.TemplateInfoNew;

/**
 * Reports outcomes of template uploads, local saves, local-to-network conversions, network changes
 * and covering by template id, with separate callbacks for general errors and upload failures.
 */
public interface ITemplateUploadView extends IBaseView{
    void uploadResult(TemplateInfoNew template);
    void saveToLocalResult(Boolean result);
    void changeLocalTemplateToNetResult(boolean aBoolean);
    void changeNetTemplateResult(Boolean aBoolean, boolean isLocal);
    void onMsvError(String content);
    void onUploadFail(String failReason);
    void coverResult(String templateId);
}
