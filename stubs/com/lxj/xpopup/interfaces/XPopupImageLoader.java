// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/** Loads the pictures of the image viewer. */
public interface XPopupImageLoader {
    /** Returns the view that shows picture {@code position}. */
    View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshot, ProgressBar progressBar);

    /** Loads the picture into the snapshot shown while the viewer opens. */
    void loadSnapshot(Object uri, PhotoView snapshot, ImageView srcView);

    /** Returns the picture as a local file (for saving), or null. */
    File getImageFile(Context context, Object uri);
}
