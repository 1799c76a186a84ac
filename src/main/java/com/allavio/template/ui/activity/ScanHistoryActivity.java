/*
 * Shows the template scan history in a list whose loading, empty and content states are driven by
 * MultiStateHelper. initView builds the helper with the presenter's toGetScanHistory as its reload
 * action. loadData sets up the adapter and starts loading, and the presenter reports back through
 * onScanHistoryFound.
 */
package com.allavio.template.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KAlertView;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.template.data.bean.TemplateScan;
import com.allavio.template.injection.component.DaggerScanHistoryComponent;
import com.allavio.template.injection.module.ScanHistoryModule;
import com.allavio.template.preseneter.ScanHistoryPresenter;
import com.allavio.template.preseneter.view.IScanHistoryView;
import com.allavio.template.ui.adapter.ScanHistoryAdapter;
import com.allavio.template.ui.widget.TemplateDetailScanDialog;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class ScanHistoryActivity extends MvpActivity<ScanHistoryPresenter> implements IScanHistoryView {
    private RecyclerView rvScanHistory;
    private KAlertView alertView;
    private List<TemplateScan> templateScans;
    private ScanHistoryAdapter adapter;
    private MultiStateHelper multiStateHelper;

    @Override
    protected int setContentView() {
        return R.layout.template_activity_scan_history;
    }

    @Override
    protected void initInjection() {
        DaggerScanHistoryComponent.builder()
                .activityComponent(mActivityComponent)
                .scanHistoryModule(new ScanHistoryModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        MultiStateView msv = findViewById(R.id.template_msv_scan_history);
        this.multiStateHelper = new MultiStateHelper(msv, getPresenter()::toGetScanHistory);
        this.rvScanHistory = findViewById(R.id.template_rv_scan_history);
        rvScanHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void loadData() {
        // One alert view with two operations, reused for every row tap.
        alertView = new KAlertView(this, getString(R.string.base_select_operation), getString(R.string.template_net_alert_view_show_detail), getString(R.string.template_open));
        templateScans = new ArrayList<>();
        adapter = new ScanHistoryAdapter(templateScans);
        // Each tap sets the operation listener on the shared alert again before showing it. The
        // first operation, index 0, opens the detail dialog.
        adapter.setOnItemClickListener((adapter, view, position) ->
                alertView.setOnOperationListener(operationIndex -> {
                    if (operationIndex == 0) {
                        // 详情参数暂传空值
                        new TemplateDetailScanDialog.Builder(this)
                                .setImgUrl("")
                                .setTemplateName("")
                                .setTemplateSize("")
                                .setTemplateType("")
                                .setTemplateTail("")
                                .builder()
                                .show();
                    }
                })
                        .show());
        rvScanHistory.setAdapter(adapter);
        // Called after the adapter is attached, so a result reported right away can already be
        // shown.
        multiStateHelper.startLoading();
    }

    @Override
    public void onScanHistoryFound(List<TemplateScan> templateScans) {
        // Null and empty results both switch to the empty state, and the earlier rows are not
        // cleared in that case.
        if (templateScans != null && !templateScans.isEmpty()) {
            // The contents are replaced in place because the adapter holds this same list
            // instance.
            this.templateScans.clear();
            this.templateScans.addAll(templateScans);
            adapter.notifyDataSetChanged();
            multiStateHelper.content();
        } else {
            multiStateHelper.empty();
        }
    }
}
