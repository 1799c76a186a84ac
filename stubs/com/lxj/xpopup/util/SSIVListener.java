// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.util;

import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Event listener of a tiled big-image view: hides the progress bar once the image is ready,
 * shows the error image when it fails, and starts a long image at its top, filling the width.
 */
public class SSIVListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    private final SubsamplingScaleImageView view;
    private final ProgressBar progressBar;
    private final int errImg;
    private final boolean longImage;

    public SSIVListener(SubsamplingScaleImageView view, ProgressBar progressBar, int errImg, boolean longImage, File file) {
        this.view = view;
        this.progressBar = progressBar;
        this.errImg = errImg;
        this.longImage = longImage;
    }

    @Override
    public void onReady() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (longImage && view.getSWidth() > 0) {
            float scale = view.getWidth() * 1f / view.getSWidth();
            view.setMinScale(Math.min(scale, view.getMinScale()));
            view.setScaleAndCenter(scale, new android.graphics.PointF(view.getSWidth() / 2f, 0));
        }
    }

    @Override
    public void onImageLoadError(Exception e) {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (errImg != 0) view.setImage(ImageSource.resource(errImg));
    }
}
