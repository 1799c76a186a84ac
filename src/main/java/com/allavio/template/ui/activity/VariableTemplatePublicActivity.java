/*
 * Connects the public variable template layout to its Dagger component and presenter. initView,
 * initData and the refresh callback D1 have empty bodies, and X returns false.
 */
package com.allavio.template.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.template.R;
import com.allavio.template.injection.component.DaggerVariableTemplatePublicComponent;
import com.allavio.template.injection.module.VariableTemplatePublicModule;
import com.allavio.template.preseneter.VariableTemplatePublicPresenter;
import com.allavio.template.preseneter.view.IVariableTemplatePublicView;

/**
 * 标签 - 公共变量模板
 */
@Route
public class VariableTemplatePublicActivity extends MvpActivity<VariableTemplatePublicPresenter> implements IVariableTemplatePublicView, BGARefreshLayout.BGARefreshLayoutDelegate{

    @Override
    protected int getLayoutId() {
        return R.layout.template_activity_variable_template_public;
    }

    @Override
    protected void injectComponent() {
        // Builds the Dagger graph from appComponent and passes this activity to the module as its
        // view.
        DaggerVariableTemplatePublicComponent.builder().appComponent(appComponent).variableTemplatePublicModule(new VariableTemplatePublicModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean X(BGARefreshLayout bgaRefreshLayout) {
        // Returns false in every case, whatever layout is passed in.
        return false;
    }

    @Override
    public void D1(BGARefreshLayout bgaRefreshLayout) {

    }
}
