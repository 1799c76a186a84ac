/*
 * Data list screen that uses MVP with Dagger injection. initView finds the refresh layout, list,
 * search field and print count view, but keeps them only as local variables. It then wires the
 * click handlers. The back icon behaves like the system back key. The scan icon opens the scan
 * route with a fixed flag extra. A container and a text view share one listener that opens the
 * print list route. injectComponent must run before the presenter is used, because it fills the
 * injected members of this activity. initData is empty, so all the setup here happens in initView.
 */
package com.allavio.template.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.template.R;
import com.allavio.template.injection.component.DaggerDataListComponent;
import com.allavio.template.injection.module.DataListModule;
import com.allavio.template.preseneter.DataListPresenter;
import com.allavio.template.preseneter.view.IDataListView;

@Route
public class DataListActivity extends MvpActivity<DataListPresenter>
        implements IDataListView {


    @Override
    protected void injectComponent() {
        // The Dagger component is built from the shared activity component and a module that is
        // given this activity as its view. inject(this) then fills the presenter.
        DaggerDataListComponent.Builder builder = DaggerDataListComponent.builder();
        builder.activityComponent(activityComponent);
        builder.dataListModule(new DataListModule(this));
        builder.build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BGARefreshLayout refreshLayout = (BGARefreshLayout) findViewById(R.id.template_rl_list_refresh);
        RecyclerView dataList = (RecyclerView) findViewById(R.id.template_rv_data_list);
        EditText searchContent = (EditText) findViewById(R.id.template_et_search);
        TextView printCount = (TextView) findViewById(R.id.template_tv_print_count);
        findViewById(R.id.template_iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.template_iv_scan).setOnClickListener(v->{
            // The scan route gets the string "flag_scan_from_data_search" under "flag_scan_key"
            // before navigation starts.
            Postcard scan = ARouter.getInstance().build("/ScanModule/scanContentView");
            scan.withString("flag_scan_key", "flag_scan_from_data_search");
            scan.navigation();
        });
        // One listener instance serves both views, so tapping either the container or its text
        // opens the same print list route.
        View.OnClickListener toPrintListListener = v -> {
            ARouter.getInstance().build("/TemplateModule/printListActivity").navigation();
        };
        findViewById(R.id.template_cl_to_print_list).setOnClickListener(toPrintListListener);
        findViewById(R.id.template_tv_to_print_list).setOnClickListener(toPrintListListener);

    }

    /**
     * Method reference target for the back icon; it delegates to onBackPressed so back and the
     * icon act the same.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template_activity_data_list;
    }
}
