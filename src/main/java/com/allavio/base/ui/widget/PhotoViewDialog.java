/*
 * Shows a full-screen preview of an image that comes either from a Bitmap or from a URL string
 * loaded without cache. Tapping the image cancels the dialog. The setters return the dialog for
 * chaining, and since the content is only bound in show(), they must be called before it.
 */
package com.allavio.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.allavio.base.utils.ImageLoader;

import hprt.com.evteren.R;

public class PhotoViewDialog extends Dialog {

    private Bitmap bitmap;
    private String url;

    public PhotoViewDialog(Context context) {
        this(context, null);
    }

    public PhotoViewDialog(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        setContentView(R.layout.base_photoview);
    }

    public PhotoViewDialog setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * Stores a URL and not a bitmap, and any bitmap that is set takes precedence over it.
     */
    public PhotoViewDialog setBitmap(String uri) {
        this.url = uri;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // With neither source set, the dialog appears without an image, click handler, full-screen
        // layout or mask background.
        if (bitmap == null && url == null) {
            return;
        }
        PhotoView preview = findViewById(R.id.printPVPreview);
        if (bitmap == null) {
            ImageLoader.displayImageNoCache(getContext(), preview, url);
        } else {
            preview.setImageBitmap(bitmap);
        }
        preview.setOnClickListener(v -> {
            cancel();
        });
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(R.color.BaseColorMask);
        }
    }

}
