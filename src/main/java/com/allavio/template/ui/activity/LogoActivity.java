/*
 * Shows a two-pane logo library, with expandable categories on the left and the logos of the
 * chosen subcategory on the right; tapping a logo downloads it, posts the local file path on
 * EventBus and closes the screen. The presenter delivers a map from category name to subcategory
 * rows through setLogoSortData, which builds the top-level rows and selects the first subcategory;
 * sortClick then asks the presenter for that subcategory's logos, which come back through
 * setLogoDetailData. logoSortList is the flat list both the adapter and sortClick work on, and
 * sortMap supplies the child rows inserted into it. loadData uses the state helper created in
 * initView, so initView must run first.
 */
package com.allavio.template.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.provider.common.BuriedPointUtils;
import com.allavio.provider.event.LogoEvent;
import com.allavio.template.data.bean.LogoDetail;
import com.allavio.template.data.bean.LogoSortItem;
import com.allavio.template.injection.component.DaggerLogoComponent;
import com.allavio.template.injection.module.LogoModule;
import com.allavio.template.preseneter.LogoPresenter;
import com.allavio.template.preseneter.view.ILogoView;
import com.allavio.template.ui.adapter.LogoDetailAdapter;
import com.allavio.template.ui.adapter.LogoSortAdapter;
import com.allavio.template.utils.LogoDownloadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * LOGO库
 *
 */
public class LogoActivity extends MvpActivity<LogoPresenter>
        implements ILogoView {

    /**
     * 分类 RecyclerView
     */
    private RecyclerView rvLogoType;

    /**
     * LOGO 详情 RecyclerView
     */
    private RecyclerView rvLogoContent;

    /**
     * 一级二级分类数据源
     */
    private Map<String, List<LogoSortItem>> sortMap;

    /**
     * 一级二级分类数据适配器
     */
    private LogoSortAdapter logoSortAdapter;
    /**
     * Flat list behind logoSortAdapter: top-level rows (type 1), each followed by its child rows
     * (type 2) while expanded. The child rows are the objects held in sortMap, so indexOf and
     * removeAll find them by equals.
     */
    private List<LogoSortItem> logoSortList;

    /**
     * 选中的二级分类数据
     */
    private LogoSortItem currentChildSortItem;

    /**
     * LOGO详情数据源
     */
    private List<LogoDetail> logoDetailList;

    /**
     * LOGO详情数据适配器
     */
    private LogoDetailAdapter logoDetailAdapter;

    /**
     * LOGO分类多状态
     */
    private MultiStateHelper multiStateHelperParent;

    /**
     * LOGO详情多状态
     */
    private MultiStateHelper multiStateHelperLogo;

    /**
     * LOGO下载
     */
    private LogoDownloadHelper logoDownloadHelper;

    @Override
    protected int setContentView() {
        return R.layout.template_acitivty_logo;
    }

    /**
     * 注入依赖
     */
    @Override
    protected void initInjection() {
        // Builds the Dagger graph from the shared activity component plus a LogoModule constructed
        // with this activity, then injects it into this activity.
        DaggerLogoComponent.builder()
                .activityComponent(mActivityComponent)
                .logoModule(new LogoModule(this))
                .build()
                .inject(this);
    }

    /**
     * view 初始化
     */
    @Override
    protected void initView() {
        // 设置状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.BaseColorWhite)
                .statusBarDarkFont(true)
                .init();
        // 初始化 view
        rvLogoType = findViewById(R.id.template_rv_logo_type);
        rvLogoContent = findViewById(R.id.template_rv_logo_content);

        // 初始化多状态帮助类
        MultiStateView multiStateViewParent = findViewById(R.id.template_msv_state_parent);
        // On retry the whole category map is requested again.
        multiStateHelperParent = new MultiStateHelper(multiStateViewParent, () -> {
            // 重试一级目录加载
            getPresenter().getLogoSort();
        });
        MultiStateView multiStateViewLogo = findViewById(R.id.template_msv_state_logo);
        // Retrying the logo list reuses the selected subcategory's id, so it relies on sortClick
        // having set currentChildSortItem.
        multiStateHelperLogo = new MultiStateHelper(multiStateViewLogo, () -> {
            // 重试 LOGO 详情加载
            getPresenter().getLogoDetail(currentChildSortItem.getSortId());
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void loadData() {
        // LOGO 详情 RecyclerView 设置
        logoDetailList = new ArrayList<>();
        // The adapter holds logoDetailList itself, so setLogoDetailData refills this same list in
        // place and never replaces it.
        logoDetailAdapter = new LogoDetailAdapter(logoDetailList);
        // position indexes logoDetailList. Two tracking events are recorded with the current
        // subcategory name and the logo name before the download starts.
        logoDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // LOGO 详情 item 点击事件（下载 LOGO）
            LogoDetail logoDetail = logoDetailList.get(position);
            // 埋点
            BuriedPointUtils.INSTANCE.editInsertIconLocalLogo(
                    currentChildSortItem.getSortName(), logoDetail.getLogoName());
            BuriedPointUtils.INSTANCE.editInsertIconCloudImageDownload();
            toDownloadLogo(logoDetail.getLogoUrl());
        });
        rvLogoContent.setAdapter(logoDetailAdapter);
        rvLogoContent.setLayoutManager(new LinearLayoutManager(this));

        // 一级二级分类布局 RecyclerView 设置
        logoSortList = new ArrayList<>();
        // Same pattern as above: logoSortList is shared with the adapter, and sortClick edits it
        // directly.
        logoSortAdapter = new LogoSortAdapter(logoSortList);
        logoSortAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 一级二级分类 item 点击事件(更换一级分类、二级分类数据加载点击事件)
            LogoSortItem logoSortItem = logoSortList.get(position);
            sortClick(logoSortItem);
        });
        rvLogoType.setAdapter(logoSortAdapter);
        rvLogoType.setLayoutManager(new LinearLayoutManager(this));

        logoDownloadHelper = new LogoDownloadHelper();
        // 开始加载数据
        multiStateHelperParent.startLoading();
    }

    /**
     * 处理分类点击事件（一级、二级分类）
     */
    private void sortClick(LogoSortItem logoSortItem) {
        // Type 1 toggles expansion. For example, with rows [A, B] and sortMap A -> [a1, a2],
        // clicking a collapsed A inserts at index 0 + 1, giving [A, a1, a2, B], and clicking A
        // again removes a1 and a2. Type 2 switches the selected subcategory, and clicking the
        // already selected child does nothing except refresh.
        if (1 == logoSortItem.getItemType()) {
            // 一级分类点击事件（展开，隐藏）
            if (logoSortItem.isSelected()) {
                // 隐藏一级分类下面的二级分类
                logoSortItem.setSelected(false);
                List<LogoSortItem> childSortItems = sortMap.get(logoSortItem.getSortName());
                if (childSortItems != null)
                    logoSortList.removeAll(childSortItems);
            } else {
                // 展开一级分类下面的二级分类
                logoSortItem.setSelected(true);
                int index = logoSortList.indexOf(logoSortItem);
                List<LogoSortItem> childSortItems = sortMap.get(logoSortItem.getSortName());
                if (childSortItems != null)
                    logoSortList.addAll(index + 1, childSortItems);
            }
        } else if (2 == logoSortItem.getItemType() && currentChildSortItem != logoSortItem) {
            // 二级分类点击事件(更换右侧分类数据)
            logoSortItem.setSelected(true);
            // 取消之前选择的
            if (currentChildSortItem != null)
                currentChildSortItem.setSelected(false);
            // The old selection is cleared before the reference moves, so only one child row stays
            // marked selected.
            currentChildSortItem = logoSortItem;
            // 获取分类详情数据，更换数据
            getPresenter().getLogoDetail(currentChildSortItem.getSortId());
        }
        // A full refresh is used because rows may have been inserted or removed as well as
        // reselected.
        logoSortAdapter.notifyDataSetChanged();
    }

    /**
     * 下载 LOGO 图片
     */
    private void toDownloadLogo(String url) {
        // A malformed URL is reported through onError with a string resource, and no download
        // starts.
        if (!VerificationUtils.isUrl(url)) {
            // 链接错误
            onError(R.string.base_url_invalid);
            return;
        }
        //下载 LOGO
        logoDownloadHelper.setOnDownListener(new LogoDownloadHelper.OnDownListener() {

            @Override
            public void onStart() {
                // 显示正在下载 LOGO 对话框
                showLoading();
            }

            @Override
            public void onDownloadSuccess(File logoFile) {
                // 关闭正在下载 LOGO 对话框
                hideLoading();
                // 发送本地 LOGO 目录
                LogoEvent logoEvent = new LogoEvent();
                // The caller's "logoFrom" extra is echoed back as the operation, so whoever
                // listens can tell which screen asked for the logo.
                logoEvent.setOperation(getIntent().getStringExtra("logoFrom"));
                logoEvent.setImageUri(logoFile.getAbsolutePath());
                EventBus.getDefault().post(logoEvent);
                // The screen closes only after the event is posted, on success only; on failure it
                // stays open.
                LogoActivity.this.finish();
            }

            @Override
            public void onError() {
                // 提示LOGO下载失败
                hideLoading();
                // Failure only hides the dialog and shows a toast, so the user can tap again.
                ToastUtils.showShort(context.getString(R.string.template_download_error));
            }
        }).download(url);
    }

    /**
     * MVP接收消息
     * 一级分类数据加载失败
     */
    @Override
    public void onParentMsvError(String msg) {
        multiStateHelperParent.error(msg);
    }

    /**
     * MVP接收消息 设置数据源
     */
    @Override
    public void setLogoSortData(Map<String, List<LogoSortItem>> sortMap) {
        // 数据合并处理
        this.sortMap = sortMap;
        // Only top-level rows are rebuilt here; child rows are added later from sortMap when a
        // category expands.
        logoSortList.clear();

        Set<String> sortItemSet = sortMap.keySet();
        LogoSortItem logoSortItem;
        // Category order follows the keySet iteration order of whatever map the presenter
        // supplies.
        for (String sort : sortItemSet) {
            logoSortItem = new LogoSortItem();
            logoSortItem.setSelected(false);
            logoSortItem.setItemType(1);
            logoSortItem.setSortName(sort);
            logoSortList.add(logoSortItem);
        }

        // 没有数据则显示 empty
        if (logoSortList.size() == 0) {
            // With no categories the left pane shows its empty state and no logo request is made.
            multiStateHelperParent.empty();
        } else {
            multiStateHelperParent.content();
            // 默认选中第一个
            sortClick(logoSortList.get(0));
            // 加载第一个分类下的第一个二级分类默认
            List<LogoSortItem> childSortList = sortMap.get(logoSortList.get(0).getSortName());
            // If the first category has no subcategories, the right pane shows an empty state
            // asking the user to pick a category. Otherwise the first child is selected, which
            // also loads its logos.
            if (childSortList == null || childSortList.size() == 0) {
                multiStateHelperLogo.empty("请选择LOGO分类");
            } else {
                // 默认选中第一个二级分类
                sortClick(childSortList.get(0));
            }
        }
    }

    /**
     * MVP接收消息 设置二级分类下的详情 LOGO 数据
     */
    @Override
    public void setLogoDetailData(List<LogoDetail> logoDetailList) {
        // The right pane switches to content even when the list is empty.
        multiStateHelperLogo.content();
        this.logoDetailList.clear();
        this.logoDetailList.addAll(logoDetailList);
        logoDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the download helper after the base teardown.
        logoDownloadHelper.onDestroy();
    }
}
