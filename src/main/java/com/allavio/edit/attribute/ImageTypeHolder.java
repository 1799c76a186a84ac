/*
 * Holds three image-mode labels for a picker (original, black, gray) at positions 0, 1 and 2. The
 * context is read only in the constructor and is not kept.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class ImageTypeHolder {
    private static final int           TEXT_COUNT = 3;
    private final        List<String > imageText;


    public ImageTypeHolder(Context context) {
        this.imageText = new ArrayList<>(TEXT_COUNT);
        imageText.add(context.getString(R.string.base_text_origin_image));
        imageText.add(context.getString(R.string.base_text_image_black));
        imageText.add(context.getString(R.string.base_text_image_gray));

    }

    public List<String> getImageText() {
        return imageText;
    }
}
