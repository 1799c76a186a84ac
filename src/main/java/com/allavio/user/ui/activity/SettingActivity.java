/*
 * Hosts a single fragment: it sets the layout, looks the fragment up by the route
 * /UserModule/meFragment and adds it to the user_fl container in one transaction.
 */
package com.allavio.user.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.user.R;

@Route
public class SettingActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_setting);
        // The navigation result is cast to Fragment, so the route must resolve to a Fragment or
        // this cast throws.
        Fragment meFragment = (Fragment) ARouter.getInstance().build("/UserModule/meFragment").navigation();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.user_fl, meFragment);
        transaction.commit();
    }
}
