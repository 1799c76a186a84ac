// Stand-in for LoadSir (com.kingja.loadsir), written from the project's callers.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/** Registers views for state pages; the app-wide default is built with beginBuilder()...commit(). */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir(new Builder());
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps {@code target} (a View, or an Activity's content) and returns its state control. */
    public LoadService<?> register(Object target, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof Activity) {
            ViewGroup contentParent = ((Activity) target).findViewById(android.R.id.content);
            view = contentParent.getChildAt(0);
        } else if (target instanceof View) {
            view = (View) target;
        } else {
            throw new IllegalArgumentException("Register target must be an Activity or a View");
        }
        List<Callback> copies = new ArrayList<>();
        for (Callback c : builder.getCallbacks()) copies.add(freshCopy(c));
        // No page is shown on registration here, so the content stays visible until a show call.
        // LoadSir's builder also offers setDefaultCallback, whose page the library shows as soon
        // as a view is registered.
        return new LoadService<>(view, copies, onReloadListener);
    }

    public LoadService<?> register(Object target) {
        return register(target, null);
    }

    private static Callback freshCopy(Callback c) {
        try {
            return c.getClass().newInstance();
        } catch (Exception e) {
            return c;
        }
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            for (Callback c : callbacks) {
                if (c.getClass() == callback.getClass()) return this;
            }
            callbacks.add(callback);
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        /** Makes this the app-wide default. */
        public void commit() {
            getDefault().builder = this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
