/*
 * The ImageEngine that Matisse calls to draw its grid thumbnails and its full previews, all
 * through Glide.
 */
package com.allavio.base.matisse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image picker's loader, through Glide 4: square centre-cropped thumbnails and full images
 * fitted into the requested size.
 */
public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes one still frame, so GIFs in the grid do not animate. override(resize,
        // resize) with centerCrop fills a square cell.
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize)
                .centerCrop().into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // GIF thumbnails take the same still-frame path.
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).fitCenter().into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif keeps the animation; only the size is set, with no fit transform.
        Glide.with(context).asGif().load(uri).override(resizeX, resizeY).into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning true makes Matisse send GIF previews through loadGifImage.
        return true;
    }
}
