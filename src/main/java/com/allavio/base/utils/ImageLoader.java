/*
 * Static wrappers around Glide that load an image from a URL string, Uri, Bitmap, Drawable, File
 * or resource id into an ImageView, showing the shared error resource when loading fails. Each
 * method builds RequestOptions and starts from Glide.with(context). The two GIF methods decode
 * with asGif and the rest with asBitmap; they differ in caching, cropping, placeholders and the
 * target used. Each call to into on an ImageView replaces any earlier Glide request on that view.
 */
package com.allavio.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

import hprt.com.evteren.R;

/**
 * Glide图片加载
 */
public class ImageLoader {

    /**
     * Bypasses both the memory and the disk cache, so each call fetches the source again and
     * content changed behind the same URL is shown.
     */
    public static void displayImageNoCache(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache( true) // 设置禁用内存缓存
                // 跳过磁盘缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Uses Glide's default caching; asBitmap means an animated source shows only one frame.
     */
    public static void displayImageDefault(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Disk caching is off while memory caching stays on, so the same URL can still come from
     * memory. apply merges only what requestOptions sets, so the NONE strategy set before it is
     * kept.
     */
    public static void displayImageDefaultWithCaches(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageView){
                
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Only non-null bitmaps are set, so a null resource leaves the current
                        // image in place instead of clearing it.
                        if (resource != null) {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * The sign string becomes part of the cache key, so passing a new value forces a fresh load of
     * the same URL, while an unchanged value can reuse the cached bitmap.
     */
    public static void displayImageDefaultWithCachesAndSign(Context context, ImageView imageView, String url, String sign) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new ObjectKey(sign))
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageView){
                
                    @Override
                    protected void setResource(Bitmap resource) {
                        if (resource != null) {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Same as the String version, for a Uri model.
     */
    public static void displayImageDefault(Context context, ImageView imageView, Uri url) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Shows the same resource while loading and on error.
     */
    public static void displayImagePlaceholder(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.base_icon_glide_place_pic)
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Loads an in-memory Bitmap at its own size, keeps the view's current drawable as the
     * placeholder and skips the fade, so the view doesn't flash empty while the new bitmap is
     * applied.
     */
    public static void displayImageDefault(Context context, ImageView imageView, Bitmap bitmap) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .centerInside()
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .override(bitmap.getWidth(), bitmap.getHeight())
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Passes the Drawable as the model and requests a bitmap result.
     */
    public static void displayImageDefault(Context context, ImageView imageView, Drawable bitmap) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void displayImageDefault(Context context, ImageView imageView, File url) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Boxing to Integer makes Glide treat the value as a resource id.
     */
    public static void displayImageDefault(Context context, ImageView imageView, int url) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(Integer.valueOf(url))
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * centerCrop scales the image to fill the view and crops whatever overflows.
     */
    public static void displayImageCenterCrop(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * circleCrop crops the image to a circle before it is shown.
     */
    public static void displayImageCircleCrop(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * asGif needs a GIF source; any other source fails and shows the error resource.
     */
    public static void displayGifDefault(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);

        Glide.with(context)
                .asGif()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * The listener is set before load so that it covers this request.
     */
    public static void displayGifOnce(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.base_icon_glide_place_pic);


        Glide.with(context)
                .asGif()
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Limits playback to one loop and starts it.
                        resource.setLoopCount(1);
                        resource.start();
                        // Returning false lets Glide still put the drawable into the view; in
                        // onLoadFailed, false likewise lets the error resource show.
                        return false;
                    }
                })
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
