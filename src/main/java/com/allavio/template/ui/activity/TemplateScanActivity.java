/*
 * Shows the templates found from scanned content as pages in a ViewPager that uses a scale
 * transformer, with a header icon that opens the scan-history route. A sticky ScanTemplateEvent
 * supplies the scanned text and starts loading, and the state helper's callback then passes that
 * text to the presenter's scan. The presenter's result ends in showScanTemplates or showScanError.
 */
package com.allavio.template.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.provider.event.ScanTemplateEvent;
import com.allavio.template.R;
import com.allavio.template.data.bean.TemplateScan;
import com.allavio.template.injection.component.DaggerTemplateScanComponent;
import com.allavio.template.injection.module.TemplateScanModule;
import com.allavio.template.preseneter.TemplateScanPresenter;
import com.allavio.template.preseneter.view.ITemplateScanView;
import com.allavio.template.ui.adapter.TemplateScanAdapter;
import com.allavio.template.utils.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：模板扫二维码界面
 */
@Route
public class TemplateScanActivity extends MvpActivity<TemplateScanPresenter> implements ITemplateScanView {

    private ViewPager viewPager;
    private List<TemplateScan> scanList;
    private TemplateScanAdapter scanAdapter;
    private MultiStateHelper stateHelper;
    /**
     * scanData is the text of the last ScanTemplateEvent, and loadScanData sends it to the
     * presenter.
     */
    private String scanData;

    @Override
    protected void initInjector() {
        DaggerTemplateScanComponent.Builder builder = DaggerTemplateScanComponent.builder();
        builder.activityComponent(this.activityComponent);
        builder.templateScanModule(new TemplateScanModule(this));
        builder.build().inject(this);
    }

    @Override
    protected void initView() {
        KHeaderBar headerBar = findViewById(R.id.template_k_header_bar);
        headerBar.setOnRightImageClickListener(() ->
                ARouter.getInstance().build("/TemplateModule/scanHistoryActivity").A());

        MultiStateView stateView = findViewById(R.id.template_msv_template_scan);
        // The helper calls loadScanData both when loading starts and when the user retries after
        // an error.
        stateHelper = new MultiStateHelper(stateView, this::loadScanData);
        viewPager = findViewById(R.id.template_vp_template_scan);
        // Three pages are kept off screen on each side, and the page margin lets the scale
        // transformer show neighbouring pages next to the current one.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(getResources()
                .getDimensionPixelSize(R.dimen.normal_40dp));
        viewPager.setPageTransformer(false, new ScaleTransformer());
    }

    @Override
    protected void initData() {
        scanList = new ArrayList<>();
        scanAdapter = new TemplateScanAdapter(this, scanList);
        viewPager.setAdapter(scanAdapter);
        EventBus.getDefault().q(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template_activity_template_scan;
    }

    @Override
    public void showScanError(String message) {
        stateHelper.showError(message);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().t(this);
        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, a scan event posted before this screen subscribes is
     * still delivered, and it is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onScanDataRecieve(ScanTemplateEvent scanTemplateEvent) {
        EventBus.getDefault().r(scanTemplateEvent);
        scanData = scanTemplateEvent.getContent();
        // Loading starts only after scanData is set, because the helper's callback reads it.
        stateHelper.startLoading();
    }

    /**
     * 加载扫描的数据
     */
    private void loadScanData() {
        getPresenter().scan(scanData);
    }

    @Override
    public void showScanTemplates(List<TemplateScan> templateScans) {
        // A null or empty result shows the empty state and leaves the previous pages in place.
        if (templateScans == null || templateScans.isEmpty()) {
            stateHelper.showEmpty();
            return;
        }
        scanList.clear();
        scanList.addAll(templateScans);
        scanAdapter.notifyDataSetChanged();
        stateHelper.showContent();
    }
}
