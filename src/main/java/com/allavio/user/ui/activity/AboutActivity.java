/*
 * Shows the about screen, whose two text links each open an in-app web page through the web
 * module's route, passing an address and a display title.
 */
package com.allavio.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.base.utils.language.LanguageHelper;
import com.allavio.user.R;

@Route
public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_about);

        findViewById(R.id.user_tv_official_website)
                .setOnClickListener(this::openOfficialWebsite);

        findViewById(R.id.user_tv_t_mail)
                .setOnClickListener(this::openTmallShop);
    }

    private void openOfficialWebsite(View view) {
        // A language of exactly "zh-cn" picks the first address; any other value, including null,
        // gets the second, since equals is called on the literal.
        String url = "zh-cn".equals(LanguageHelper.getLanguage())
                ? "http://cn.vendor.example" : "http://www.label-vendor.example/";

        openWebPage(url, getString(R.string.user_official_website));
    }

    private void openTmallShop(View view) {
        String url = "https://shop.vendor.example/";
        openWebPage(url, getString(R.string.user_t_mail));
    }

    private void openWebPage(String url, String urlName) {
        Postcard postcard = ARouter.getInstance()
                .build("/WebModule/webActivity");
        // Both values travel as string extras on the route, and the title comes from a string
        // resource so it follows the app's locale.
        postcard.withString("url", url);
        postcard.withString("url_name", urlName);
        postcard.navigation();
    }

}
