/*
 * Implements the picture picker's image engine with Glide, handing out one shared instance from
 * createEngine. Every method first drops the call when the context is an activity that is
 * finishing or destroyed. It then loads, pauses or resumes through a Glide request bound to that
 * context.
 */
package com.allavio.provider.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads the picture picker's images with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created eagerly; the constructor is private, so this is the only instance.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        // Album covers are decoded as bitmaps at 180x180 and scaled by 0.5, to about 90x90 pixels,
        // then center-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        // Grid cells are decoded at 200x200 and center-cropped to fill the square.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * Glide refuses an activity that is finishing or destroyed.
     */
    private static boolean isGone(Context context) {
        // A context that is not an activity, such as the application context, always passes.
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
