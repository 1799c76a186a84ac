// Stand-in for LoadSir (com.kingja.loadsir), written from the project's callers.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The states of one registered view: the view is wrapped in a layout that shows either the
 * view itself (success) or one callback's page in its place.
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.content = target;
        this.onReloadListener = onReloadListener;
        for (Callback c : callbacks) this.callbacks.put(c.getClass(), c);
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index, lp);
        } else if (lp != null) {
            loadLayout.setLayoutParams(lp);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        for (View page : pages.values()) page.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * This switches pages on the calling thread with no thread check, and showSuccess does the
     * same. LoadSir posts the switch to the main thread when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        Callback c = callbacks.get(callback);
        if (c == null) throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is nonexistent.");
        View page = pages.get(callback);
        if (page == null) {
            final View created = c.createView(loadLayout.getContext());
            created.setOnClickListener(v -> {
                if (!c.handlesReload(v.getContext(), v) && onReloadListener != null) onReloadListener.onReload(v);
            });
            loadLayout.addView(created, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.put(callback, created);
            page = created;
        }
        content.setVisibility(View.INVISIBLE);
        for (View p : pages.values()) p.setVisibility(p == page ? View.VISIBLE : View.GONE);
    }
}
