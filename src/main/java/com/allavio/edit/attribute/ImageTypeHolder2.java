/*
 * Holds only the black and gray labels, without the original option, so black sits at position 0
 * here but at position 1 in ImageTypeHolder.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class ImageTypeHolder2 {
    private static final int           TEXT_COUNT = 2;
    private final        List<String > imageText;


    public ImageTypeHolder2(Context context) {
        this.imageText = new ArrayList<>(TEXT_COUNT);
        imageText.add(context.getString(R.string.base_text_image_black));
        imageText.add(context.getString(R.string.base_text_image_gray));

    }

    public List<String> getImageText() {
        return imageText;
    }
}
