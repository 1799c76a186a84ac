/*
 * Fragment that only inflates the base_view_disable layout; its view and data setup hooks are both
 * empty, so it holds no state or listeners.
 */
package com.allavio.edit.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.allavio.base.ui.fragment.BaseFragment;
import com.allavio.edit.R;

public class MenuLabelDisableFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.base_view_disable;
    }

    @Override
    protected void initViews(@NonNull View v) {

    }

    @Override
    protected void initData() {

    }
}
