/*
 * Gives AgentWeb a custom container. The constructor inflates the layout and finds its WebView
 * once, and both getters return those same instances.
 */
package com.allavio.web.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;
import com.allavio.web.R;

public class WebLayout implements IWebLayout {

    private WebView webView;
    private LinearLayout layout;

    public WebLayout(Activity activity) {
        // The layout is inflated without a parent, so the root's layout_ attributes are dropped.
        // The cast requires the layout root to be a LinearLayout.
        layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.web_view_client,
                null);
        webView = layout.findViewById(R.id.web_wb_client);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return layout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }
}
