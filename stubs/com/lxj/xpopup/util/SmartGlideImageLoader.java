// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/** Image viewer loader through Glide: downloads the picture, shows it zoomable, error image on failure. */
public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errImg;

    public SmartGlideImageLoader() {
        this(0);
    }

    public SmartGlideImageLoader(int errImg) {
        this.errImg = errImg;
    }

    @Override
    public View loadImage(int position, Object uri, final ImageViewerPopupView popupView, PhotoView snapshot, final ProgressBar progressBar) {
        // This stub always shows the picture in a PhotoView and never uses the snapshot argument,
        // whereas the XPopup library can also show large pictures in a tiled big-image view.
        final PhotoView photoView = new PhotoView(popupView.getContext());
        photoView.setOnClickListener(v -> popupView.dismiss());
        if (popupView.longPressListener != null) {
            photoView.setOnLongClickListener(v -> {
                popupView.longPressListener.onLongPressed(popupView, position);
                return true;
            });
        }
        Glide.with(photoView).downloadOnly().load(uri).into(new ImageDownloadTarget() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                int degree = XPopupUtils.getRotateDegree(resource.getAbsolutePath());
                int[] size = XPopupUtils.getImageSize(resource);
                photoView.setImageBitmap(XPopupUtils.rotate(XPopupUtils.getBitmap(resource,
                        2 * XPopupUtils.getAppWidth(photoView.getContext()), 2 * XPopupUtils.getScreenHeight(photoView.getContext())),
                        degree, size[0] / 2f, size[1] / 2f));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                if (errImg != 0) photoView.setImageResource(errImg);
            }
        });
        return photoView;
    }

    @Override
    public void loadSnapshot(Object uri, PhotoView snapshot, ImageView srcView) {
        if (srcView != null && srcView.getDrawable() != null && srcView.getDrawable().getConstantState() != null) {
            snapshot.setImageDrawable(srcView.getDrawable().getConstantState().newDrawable());
        } else {
            Glide.with(snapshot).load(uri).into(snapshot);
        }
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
