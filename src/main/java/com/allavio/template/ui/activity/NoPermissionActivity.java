/*
 * Shows a fixed no-permission layout and adds no behaviour beyond the base activity's setup.
 */
package com.allavio.template.ui.activity;

import android.os.Bundle;

import com.allavio.base.ui.activity.BaseActivity;

import hprt.com.evteren.R;

public class NoPermissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.template_activity_no_permission);
    }


}
