/*
 * Shows either a Bitmap or an image URL full screen in a zoomable PhotoView over a mask-coloured
 * background, and closes on tap. The source is read when show runs, so the setters must be called
 * before show.
 */
package com.allavio.print.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.allavio.base.utils.ImageLoader;

import hprt.com.evteren.R;

public class ImageViewerDialog extends Dialog {

    private Bitmap bitmap;
    private String url;

    public ImageViewerDialog(Context context) {
        this(context, null);
    }

    public ImageViewerDialog(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        setContentView(R.layout.print_dialog_image_viewer);
    }

    public ImageViewerDialog setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * Only stores the URL; show loads it without cache, and only when no Bitmap is set, since a
     * Bitmap takes precedence.
     */
    public ImageViewerDialog setBitmap(String imgUrl) {
        url = imgUrl;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // With neither source set the dialog still appears, but the tap-to-close handler and the
        // full-screen layout are not applied.
        if (bitmap == null && url == null) {
            return;
        }
        PhotoView pv = findViewById(R.id.printPVPreview);
        if (bitmap == null) {
            ImageLoader.displayImageNoCache(getContext(), pv, url);
        } else {
            pv.setImageBitmap(bitmap);
        }
        pv.setOnClickListener(v -> cancel());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(R.color.BaseColorMask);
        }
    }
}
