/*
 * Hosts the print list screen as an MVP activity. It supplies its layout and gets its
 * PrintListPresenter injected through a Dagger component. View setup and data loading are left
 * empty.
 */
package com.allavio.template.ui.activity;

import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.template.injection.component.DaggerPrintListComponent;
import com.allavio.template.injection.module.PrintListModule;
import com.allavio.template.preseneter.PrintListPresenter;
import com.allavio.template.preseneter.view.IPrintListView;

import hprt.com.evteren.R;

public class PrintListActivity extends MvpActivity<PrintListPresenter> implements IPrintListView {

    @Override
    protected int setContentView() {
        return R.layout.template_activity_print_list;
    }

    @Override
    protected void initInjection() {
        // The component is built from the shared activity component and a module that receives
        // this activity as its IPrintListView. inject fills in the presenter.
        DaggerPrintListComponent.builder()
                .activityComponent(mActivityComponent)
                .printListModule(new PrintListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
