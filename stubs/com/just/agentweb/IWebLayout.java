// Stand-in for AgentWeb (com.just.agentweb), written from the project's callers.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Supplies the container and the WebView that AgentWeb uses. */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
