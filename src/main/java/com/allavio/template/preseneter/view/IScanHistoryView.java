/*
 * Contract for a view that receives the scan history list of TemplateScan entries, on top of the
 * base view callbacks.
 */
package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.template.data.bean.TemplateScan;

import java.util.List;

public interface IScanHistoryView extends IBaseView {
    /**
     * 返回获取到扫描历史
     *
     * @param templateScans 模板扫描历史
     */
    void onScanHistoryFound(List<TemplateScan> templateScans);
}
