/*
 * Menu screen for variable templates with three clickable rows. The local row opens the local
 * template screen with no extras. The list row opens the template list in management mode 1. The
 * database row only shows an "unavailable" toast. initData has an empty body.
 */
package com.allavio.template.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.template.R;
import com.allavio.template.injection.component.DaggerVariableTemplateManageComponent;
import com.allavio.template.injection.module.VariableTemplateManagerModule;
import com.allavio.template.preseneter.VariableTemplateManagerPresenter;
import com.allavio.template.preseneter.view.IVariableTemplateManagerView;

/**
 * 标签 - 变量模板管理
 */
@Route
public class VariableTemplateManagerActivity extends MvpActivity<VariableTemplateManagerPresenter> implements IVariableTemplateManagerView {

    @Override
    protected int getLayoutId() {
        return R.layout.template_activity_variacble_template_manager;
    }

    @Override
    protected void injectComponent() {
        // Builds the Dagger graph from appComponent and injects this activity as the module's
        // view.
        DaggerVariableTemplateManageComponent.builder().appComponent(appComponent).variableTemplateManagerModule(new VariableTemplateManagerModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        // Each row's click listener is set here. The layout must contain these three ids.
        findViewById(R.id.template_ll_variable_template_local).setOnClickListener(this::onLocalItemClick);
        findViewById(R.id.template_ll_variable_template_all).setOnClickListener(this::onAllItemClick);
        findViewById(R.id.template_ll_item_database).setOnClickListener(this::onDatabaseItemClick);
    }

    /**
     * 本地变量模板
     *
     * @param view View
     */
    private void onLocalItemClick(View view) {
        // Opens the local template screen with no extras.
        ARouter.getInstance().build("/TemplateModule/variableTemplateLocalActivity").navigation();
    }

    /**
     * 变量模板列表
     *
     * @param view View
     */
    private void onAllItemClick(View view) {
        Postcard mCurrentPostcard = ARouter.getInstance().build("/TemplateModule/variableTemplateAllActivity");
        // Mode 1 makes taps on the list open the print/rename/edit/delete menu.
        mCurrentPostcard.withInt("StartIntent", 1);
        mCurrentPostcard.navigation();
    }

    /**
     * 变量数据库（暂不可用）
     *
     * @param view View
     */
    private void onDatabaseItemClick(View view) {
        // Shows the same toast the list uses for features that are not offered.
        showToast(R.string.template_unavailable);
    }

    @Override
    protected void initData() {

    }
}
