/*
 * Error screen registered under the ARouter path "/error/onLost"; it only inflates its layout and
 * adds no behaviour beyond BaseActivity.
 */
package hprt.com.hmark.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allavio.base.ui.activity.BaseActivity;

import hprt.com.hmark.R;

@Route(path = "/error/onLost")
public class OnLostActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_on_lost);
    }
}
