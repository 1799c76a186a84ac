/*
 * Supplies the splash screen for a uni-app mini program: a white frame with the round app icon
 * centered in it, which is removed from its parent when the splash closes.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;

import hprt.com.evteren.R;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {
    /**
     * Holds the last view built by getSplashView, which onCloseSplash removes.
     */
    FrameLayout splashView;

    /**
     * 自定义uniapp小程序启动页
     **/
    @Override
    public View getSplashView(Context context, String appid, String extra1, String extra2) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.WHITE);

        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        //应用图标
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.base_app_icon_round);
        imageView.setImageDrawable(drawable);
        // A width of -1 is MATCH_PARENT, so the icon spans the frame width at a height of 80 dp
        // converted to pixels and is centered in the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, ConvertUtils.dp2px(80));
        params.gravity = Gravity.CENTER;
        splashView.addView(imageView, params);

        return splashView;
    }

    /**
     * 移除自定义uniapp小程序启动页
     **/
    @Override
    public void onCloseSplash(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeView(splashView);
        }
    }
}
