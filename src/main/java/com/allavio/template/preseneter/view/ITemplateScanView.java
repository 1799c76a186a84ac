package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.template.data.bean.TemplateScan;

import java.util.List;

/**
 * Receives scanned template results as a list, or a failure reason string when fetching them
 * fails.
 */
public interface ITemplateScanView extends IBaseView {
    void onGetTemplateResult(List<TemplateScan> result);

    void onGetTemplateResultFailed(String failReason);
}
