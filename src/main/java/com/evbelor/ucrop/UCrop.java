package com.evbelor.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts the crop screen ({@link UCropActivity}) for one image and reads its result: the cropped
 * image is written to the destination Uri, which {@link #getOutput} gives back.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.evbelor.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.evbelor.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.evbelor.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.evbelor.ucrop.AspectRatioY";
    static final String EXTRA_COMPRESSION_FORMAT = "com.evbelor.ucrop.CompressionFormat";
    static final String EXTRA_BACKGROUND_COLOR = "com.evbelor.ucrop.BackgroundColor";
    static final String EXTRA_FREE_STYLE = "com.evbelor.ucrop.FreeStyleCrop";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The crop frame's starting width to height ratio. */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    /** Opens the crop screen; the result comes back to the activity with {@link #REQUEST_CROP}. */
    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    /** Opens the crop screen for a fragment; the result comes back to it with requestCode. */
    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    private Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    /** Where the cropped image was written, or null when the result holds none. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** How the crop screen looks and saves. */
    public static class Options {
        private final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        public void setRootViewBackgroundColor(int color) {
            bundle.putInt(EXTRA_BACKGROUND_COLOR, color);
        }

        /** true: the frame's sides move freely; false: the frame keeps its aspect ratio. */
        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(EXTRA_FREE_STYLE, enabled);
        }
    }
}
