// Stand-in for Matisse (com.zhihu.matisse), written from the project's callers.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/** A picked media item: its content uri, MIME type and size in bytes. */
public class Item {
    public final Uri uri;
    public final String mimeType;
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
