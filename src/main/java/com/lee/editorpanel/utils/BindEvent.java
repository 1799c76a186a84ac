package com.lee.editorpanel.utils;

import android.content.Context;

/**
 * Posted on "Graphical Bind Change" when an element bound to others changes: the page it happened
 * on and the bind key of the element.
 */
public class BindEvent {
    private final Context context;
    private final long id;

    public BindEvent(Context context, long id) {
        this.context = context;
        this.id = id;
    }

    public Context getContext() {
        return context;
    }

    public long getId() {
        return id;
    }
}
