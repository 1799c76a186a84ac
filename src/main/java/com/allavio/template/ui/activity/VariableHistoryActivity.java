/*
 * Hosts the variable history screen as an MVP activity. Its VariableHistoryPresenter is injected
 * by a Dagger component built from the shared activity component and a module wrapping this view.
 * The only view setup is a white status bar with dark icons, and loadData is empty.
 */
package com.allavio.template.ui.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.template.injection.component.DaggerVariableHistoryComponent;
import com.allavio.template.injection.module.VariableHistoryModule;
import com.allavio.template.preseneter.VariableHistoryPresenter;
import com.allavio.template.preseneter.view.IVariableHistoryView;

import hprt.com.evteren.R;

public class VariableHistoryActivity extends MvpActivity<VariableHistoryPresenter> implements IVariableHistoryView {


    @Override
    protected int setContentView() {
        return R.layout.template_activity_variable_history;
    }

    @Override
    protected void initInjection() {
        DaggerVariableHistoryComponent.builder()
                .activityComponent(mActivityComponent)
                .variableHistoryModule(new VariableHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Dark status bar text is chosen because the bar is white, so the icons stay readable.
        ImmersionBar.with(this)
                .statusBarColor(R.color.BaseColorWhite)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {

    }
}
