/*
 * Screen that only supplies its layout; its MvpActivity hooks for injection, view setup and data
 * loading are empty.
 */
package com.allavio.template.ui.activity;

import com.allavio.base.ui.activity.MvpActivity;

import hprt.com.evteren.R;

public class TemplateSearchActivity extends MvpActivity {
    @Override
    protected int setContentView() {
        return R.layout.template_activity_template_search;
    }

    @Override
    protected void initInjection() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
