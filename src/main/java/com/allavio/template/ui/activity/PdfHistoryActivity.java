/*
 * Screen with two tabs listing PDFs. Tab 0 scans device storage for .pdf files through FileHelper,
 * and tab 1 reads PDF history records from the database on a pool thread. Both fill the one
 * histories list that backs the RecyclerView adapter, and the docType field decides which loader
 * runs and which scan callbacks are ignored. changeState is the shared entry point for tab taps,
 * swipe-to-refresh, the first load and PDFHistoryRefreshEvent. Tapping a row hands the record to
 * the PDF preview screen through a sticky EventBus event, then navigates there.
 */
package com.allavio.template.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.ScaleTransitionPagerTitleView;
import com.allavio.base.utils.AppIntentUtil;
import com.allavio.base.utils.FileHelper;
import com.allavio.base.utils.FileUriUtils;
import com.allavio.base.utils.FormatUtils;
import com.allavio.base.utils.permission.PermissionInterceptor;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.BannerData;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.database.PDFHistory;
import com.allavio.provider.event.PDFHistoryRefreshEvent;
import com.allavio.provider.event.PDFOpenEvent;
import com.allavio.provider.utils.BannerDispatchHelper;
import com.allavio.provider.utils.DatabaseHelper;
import com.allavio.provider.utils.ThreadHelper;
import com.allavio.template.injection.component.DaggerPDFHistoryComponent;
import com.allavio.template.injection.module.PDFHistoryModule;
import com.allavio.template.preseneter.PDFHistoryPresenter;
import com.allavio.template.preseneter.view.IPDFHistoryView;
import com.allavio.template.ui.adapter.PDFHistoryAdapter;

import hprt.com.evteren.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdfHistoryActivity extends MvpActivity<PDFHistoryPresenter> implements IPDFHistoryView {
    /**
     * Backing list of the adapter. Both loaders clear and refill this same instance, so the
     * adapter keeps a valid reference.
     */
    private final List<PDFHistory> histories = new ArrayList<>();
    private final List<String> docTypeNames = new ArrayList<>();
    private RecyclerView rv;
    private MultiStateView msv;
    private MagicIndicator mcDocType;
    private LinearLayout llImport, llImportTip;
    private FileHelper fileHelper;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Selected tab index: 0 for local documents and 1 for history, following the order in which
     * docTypeNames is filled.
     */
    private int docType = 0;
    /**
     * True only after a swipe-to-refresh. It lets the database loader show a no-more-data toast
     * when it finds nothing.
     */
    private boolean isRefresh = false;

    @Override
    protected int setContentView() {
        return R.layout.template_activity_pdf_history;
    }

    @Override
    protected void initInjection() {
        DaggerPDFHistoryComponent.builder()
                .activityComponent(mActivityComponent)
                .pDFHistoryModule(new PDFHistoryModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarColor(R.color.BaseColorWhite)
                .statusBarDarkFont(true)
                .init();

        this.rv = findViewById(R.id.template_rv_pdf_history);
        this.msv = findViewById(R.id.template_msv_pdf_history);
        this.llImport = findViewById(R.id.template_ll_pdf_import_from);
        this.llImportTip = findViewById(R.id.template_ll_pdf_import_from_tip);
        LinearLayout llImportWechat = findViewById(R.id.template_ll_pdf_import_from_wechat);
        LinearLayout llImportQq = findViewById(R.id.template_ll_pdf_import_from_qq);
        this.refreshLayout = findViewById(R.id.template_pdf_history_refresh);
        ((TextView) findViewById(R.id.template_tv_open_qq_or_wechat_tip))
                .setText(getString(R.string.base_open_wechat_or_qq_app, "PDF"));

        findViewById(R.id.template_pdf_history_back)
                .setOnClickListener(v -> onBackPressed());

        // The empty-state layout may be absent, so its message is set only when that view exists.
        View emptyView = msv.getView(MultiStateView.ViewState.EMPTY);
        if (emptyView != null) {
            ((TextView) emptyView.findViewById(R.id.base_tv_empty_msg))
                    .setText(getString(R.string.base_empty_tip_1));
        }

        this.mcDocType = findViewById(R.id.template_mi_pdf_history);

        PDFHistoryAdapter pdfHistoryAdapter = new PDFHistoryAdapter(histories);
        pdfHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The event is sticky so it stays available to the preview screen when that screen
            // subscribes after it opens.
            EventBus.getDefault().postSticky(new PDFOpenEvent(histories.get(position)));
            ARouter.getInstance().build("/PrintModule/PDFPreviewActivity").navigation();
        });

        this.rv.setAdapter(pdfHistoryAdapter);
        this.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Both rely on views found above: the navigator is installed into mcDocType, and the scan
        // callbacks use rv's adapter.
        initCommonNavigator();
        initFileHelper();

        llImportWechat.setOnClickListener(v -> AppIntentUtil.INSTANCE.getWechatApi(PdfHistoryActivity.this, "file_import_from_pdf_history"));
        llImportQq.setOnClickListener(v -> AppIntentUtil.INSTANCE.getQQApi(PdfHistoryActivity.this, "file_import_from_pdf_history"));

        refreshLayout.setColorSchemeResources(
                R.color.BaseColorNew,
                R.color.BaseColorWhite,
                R.color.BaseColorBlue
        );
        refreshLayout.setOnRefreshListener(() -> {
            // Reloads whichever tab is showing. The swipe spinner is stopped at once rather than
            // when loading ends.
            isRefresh = true;
            changeState();
            refreshLayout.setRefreshing(false);
        });

        // 打印帮助
        ClickUtils.applySingleDebouncing(findViewById(R.id.tvPdfPrintHelp),
                v -> getPresenter().getHelp());
    }

    private void initFileHelper() {
        fileHelper = new FileHelper();
        fileHelper.setOnScanCallBack(new FileHelper.OnScanCallBack() {
            @Override
            public void onFound(File file) {
                // Results that arrive after the user has switched to the history tab are dropped,
                // so they don't mix into the database list.
                if (docType != 0) {
                    return;
                }
                msv.setViewState(MultiStateView.ViewState.CONTENT);

                PDFHistory history = new PDFHistory();

                history.setName(file.getName());
                history.setPath(file.getAbsolutePath());
                history.setOpenTime(file.lastModified());

                histories.add(history);
                // Keeps the newest first by last-modified time, with records that have no time
                // placed after the others. For example, times 300 and 100 plus a new 200 sort to
                // 300, 200, 100, and the new row is inserted at index 1.
                Collections.sort(histories, (history1, history2) -> {
                    if (history1.getOpenTime() == null) {
                        return 1;
                    }
                    if (history2.getOpenTime() == null) {
                        return -1;
                    }
                    return history2.getOpenTime().compareTo(history1.getOpenTime());
                });

                // The index is taken after sorting so the insert animation lands at the row's
                // sorted position.
                int i = histories.indexOf(history);
                Objects.requireNonNull(PdfHistoryActivity.this.rv.getAdapter()).notifyItemInserted(i);
            }

            @Override
            public void onFinished() {
                // Loading is hidden even when the scan result is ignored, so switching tabs
                // mid-scan does not leave it showing.
                PdfHistoryActivity.this.hideLoading();
                if (docType != 0) {
                    return;
                }
                // Chooses the empty or content state once the whole scan is done, because onFound
                // only ever switches to content.
                if (histories.size() == 0) {
                    msv.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    msv.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }
        });
    }

    private void initCommonNavigator() {
        // The order here fixes the tab indexes used as docType: local documents are 0 and history
        // is 1.
        docTypeNames.add(getString(R.string.base_local_doc));
        docTypeNames.add(getString(R.string.template_history));

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return docTypeNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.BaseColorNewDefault));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.BaseColorNew));
                pagerTitleView.setText(docTypeNames.get(index));
                pagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                pagerTitleView.setTextSize(FormatUtils.px2sp(context, context.getResources().getDimension(R.dimen.normal_34sp)));

                // Moves the indicator to the tapped tab by feeding it the page callbacks directly.
                // It then records the tab and reloads it as a normal switch, not a refresh.
                pagerTitleView.setOnClickListener(v -> {
                    mcDocType.onPageScrollStateChanged(index);
                    mcDocType.onPageSelected(index);
                    mcDocType.onPageScrolled(index, 0, 0);
                    PdfHistoryActivity.this.docType = index;
                    PdfHistoryActivity.this.isRefresh = false;
                    changeState();
                });

                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.BaseColorNew));
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.normal_5dp));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2));
                return indicator;
            }
        });
        mcDocType.setNavigator(commonNavigator);
    }

    private void changeState() {
        if (this.docType == 0) {
            // The import shortcuts show only on the local tab, and only when App.INSTANCE.isCn()
            // returns true.
            this.llImport.setVisibility(App.INSTANCE.isCn() ? View.VISIBLE : View.GONE);
            this.llImportTip.setVisibility(App.INSTANCE.isCn() ? View.VISIBLE : View.GONE);
            reloadLocalHistories();
        } else {
            this.llImport.setVisibility(View.GONE);
            this.llImportTip.setVisibility(View.GONE);
            reloadHistories();
        }
    }

    private void reloadLocalHistories() {
        // The list is cleared before the permission request, so the local tab shows no stale rows
        // while waiting and stays empty if storage access is refused.
        histories.clear();
        Objects.requireNonNull(this.rv.getAdapter()).notifyDataSetChanged();
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionInterceptor(R.string.base_request_storage))
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        // Scan results arrive through the callbacks set in initFileHelper.
                        fileHelper.scanAllDir(".pdf");
                    }
                });
    }

    @Override
    protected void loadData() {
        this.isRefresh = false;
        // Registration happens after the first load, and the matching unregister is in onDestroy.
        changeState();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPDFHistoryRefreshEventReceive(PDFHistoryRefreshEvent refreshEvent) {
        this.isRefresh = false;
        changeState();
    }

    private void reloadHistories() {
        this.msv.setViewState(MultiStateView.ViewState.LOADING);

        // Loads off the main thread; the list is refilled and the adapter notified on the UI
        // thread.
        ThreadHelper.getThreadPool().execute(() -> {
            List<PDFHistory> loaded = new ArrayList<>(DatabaseHelper.getHelper().getPDFHistories());

            hideLoading();

            // The toast follows only a user swipe-to-refresh, not a tab switch or the first load.
            if (loaded.size() == 0 && this.isRefresh) {
                runOnUiThread(() -> ToastUtils.showShort(R.string.base_no_more_data));
            }

            runOnUiThread(() -> {
                // The list is cleared and refilled in one UI-thread block, right before the
                // adapter is told about the change.
                histories.clear();
                histories.addAll(loaded);
                if (histories.isEmpty()) {
                    this.msv.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    this.msv.setViewState(MultiStateView.ViewState.CONTENT);
                }
                Objects.requireNonNull(this.rv.getAdapter()).notifyDataSetChanged();
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the EventBus registration, the file scanner and FileUriUtils before the base
        // teardown.
        EventBus.getDefault().unregister(this);
        fileHelper.destroy();
        FileUriUtils.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setHelpInfo(BannerData helpInfo) {
        // Null help data is ignored. Otherwise the first entry of its data list is dispatched, so
        // that list must not be empty.
        if (helpInfo != null) {
            MutableLiveData<UserInfo> loginLiveData = App.INSTANCE.getUserEntity();
            // The user id comes from the logged-in user, or is an empty string when nobody is
            // logged in.
            if (loginLiveData.getValue() != null) {
                BannerDispatchHelper.INSTANCE.dispatch(Objects.requireNonNull(loginLiveData.getValue()).getUserId(), helpInfo.getDataList().get(0), helpInfo.getName());
            } else {
                BannerDispatchHelper.INSTANCE.dispatch("", helpInfo.getDataList().get(0), helpInfo.getName());
            }
        }
    }
}
