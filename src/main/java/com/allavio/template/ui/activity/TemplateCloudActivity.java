/*
 * Activity registered at the cloud route; onCreate only calls super and sets no layout or logic.
 */
package com.allavio.template.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allavio.base.ui.activity.BaseActivity;

/**
 * 模版云中心
 */
@Route(path = "/TemplateModule/cloud")
public class TemplateCloudActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
