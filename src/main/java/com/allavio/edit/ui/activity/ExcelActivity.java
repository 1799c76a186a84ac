/*
 * Lists spreadsheet files found on device storage and turns a tapped file into parsed sheet data
 * for another screen. A scan runs through FileHelper, which reports each hit to onFileFound and
 * the end of the scan to onScanFinished. Hits are inserted, newest first, into the files list that
 * backs ExcelAdapter, while MultiStateHelper switches between the loading, content and empty
 * views. Tapping a row parses the file with ExcelHelper, posts an ExcelEvent holding the sheet
 * map, and closes the activity. Scanning needs the storage permission, which is requested under
 * code 999 when it is missing.
 */
package com.allavio.edit.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder;
import com.allavio.base.ui.widget.KCircleProgressDialog;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.base.utils.FileHelper;
import com.allavio.base.utils.KToast;
import com.allavio.edit.R;
import com.allavio.base.event.ExcelEvent;
import com.allavio.edit.ui.adapter.ExcelAdapter;
import com.allavio.edit.utils.ExcelHelper;
import com.allavio.provider.common.ProviderConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

@Route
public class ExcelActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FileHelper fileHelper;
    private volatile List<File> files;
    private ExcelAdapter adapter;
    private Comparator<File> comparator;
    private KCircleProgressDialog progressDialog;
    private MultiStateHelper stateHelper;
    /**
     * Set just before each scan and cleared by the first file found, so the switch from loading to
     * content happens once per scan.
     */
    private boolean scanning = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_activity_excel);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fileHelper.release();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This only checks whether storage is now granted. A refusal shows a toast and leaves the
        // screen, because the list cannot be filled without the permission.
        if (EasyPermissions.hasPermissions(this, ProviderConstant.Permission.STORAGE)) {
            stateHelper.showLoading();
        } else {
            KToast.show(getString(R.string.provider_text_permission_denied));
            onBackPressed();
        }
    }

    private void initView() {
        progressDialog = new KCircleProgressDialog(this);
        refreshLayout = findViewById(R.id.edit_rl_excel_fresh);
        recyclerView = findViewById(R.id.edit_rv_excel);
        fileHelper = new FileHelper();
        // Newest files first
        comparator = (file, t1) -> Long.compare(t1.lastModified(), file.lastModified());
        fileHelper.setOnScanCallBack(new FileHelper.OnScanCallBack() {
            @Override
            public void onScanFinished() {
                // The empty view is shown only when the scan ended with no file at all. Otherwise
                // the first hit has already shown the content view.
                if (files.isEmpty()) {
                    refreshLayout.k();
                    stateHelper.showEmpty();
                }
            }

            @Override
            public void onFileFound(File file) {
                if (scanning) {
                    refreshLayout.k();
                    stateHelper.showContent();
                    scanning = false;
                }
                // File.equals compares paths, so a file that is reported twice, for example by a
                // repeated scan, is not listed again.
                if (files.contains(file)) {
                    return;
                }
                files.add(file);
                // Sorting after each add and then looking the file up gives its sorted position.
                // With B (modified 300) and C (100) listed, adding A (200) sorts the list to B, A,
                // C, so A is inserted at index 1.
                Collections.sort(files, comparator);
                int index = files.indexOf(file);
                adapter.notifyItemInserted(index);
            }
        });
        MultiStateView stateView = findViewById(R.id.edit_msv_state);
        stateHelper = new MultiStateHelper(stateView, () -> refreshLayout.h());
        // The list and the adapter must exist before any scan runs, because the scan callback
        // above writes to files and adapter.
        initRecycler();
        initRefresh();
        // Loading is shown first. In this class, startScan is called only from D1.
        stateHelper.showLoading();
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGADefaultRefreshViewHolder(this, false);
        refreshViewHolder.p(R.color.BaseBackgroundColor);
        refreshViewHolder.r(R.color.BaseBackgroundColor);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initRecycler() {
        files = new ArrayList<>();
        // The adapter is given the files list, which the scan callback fills and announces row by
        // row with notifyItemInserted.
        adapter = new ExcelAdapter(R.layout.edit_item_excel, files);
        adapter.setAdapterAnimation(new SlideInBottomAnimation());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        File file = (File) adapter.getData().get(position);
        analyseExcel(file);
    }

    private void startScan() {
        scanning = true;
        fileHelper.scan(".xlsx", ".xls");
    }

    private void analyseExcel(File file) {
        // The progress dialog stays up until one of the two callbacks hides it.
        progressDialog.showProgress();
        ExcelHelper.analyseExcelPath(file.getAbsolutePath(), new ExcelHelper.OnExcelAnalyseCallback() {
            @Override
            public void onAnalyseError(int errorCode, String message) {
                progressDialog.hideProgress();
                KToast.show(context.getString(R.string.edit_analyse_excel_error));
            }

            @Override
            public void onAnalyseSuccess(Map<String, String[][]> data) {
                progressDialog.hideProgress();
                // Only the sheet map is set, so name and url stay null in this event.
                ExcelEvent event = new ExcelEvent();
                event.setData(data);
                EventBus.c().l(event);
                finish();
            }
        });
    }

    @Override
    public void D1(BGARefreshLayout refreshLayout) {
        // With the storage permission held, a new scan starts. Otherwise the permission is
        // requested under code 999, and the result handler above only shows the loading state.
        String[] permissions = ProviderConstant.Permission.STORAGE;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.edit_text_need_external_storage_to_scan_excel), 999,
                    permissions);
        }
    }

    @Override
    public boolean X(BGARefreshLayout refreshLayout) {
        return false;
    }
}
