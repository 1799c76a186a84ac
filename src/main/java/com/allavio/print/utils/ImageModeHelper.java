/*
 * Holds the localized image-mode labels in list order matching IMAGE_MODE_DOCUMENT (0) and
 * IMAGE_MODE_IMAGE (1), so a label's position is its mode value.
 */
package com.allavio.print.utils;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class ImageModeHelper {
    public static final int IMAGE_MODE_DOCUMENT = 0;
    public static final int IMAGE_MODE_IMAGE = 1;

    private final List<String> types = new ArrayList<>();

    public ImageModeHelper(Context context) {
        types.add(context.getString(R.string.print_text_image_mode_document));
        types.add(context.getString(R.string.print_text_image_mode_picture));
    }

    public int getSize() {
        return types.size();
    }

    public String getType(int position) {
        // Positions past the end give null; a negative position throws from ArrayList.get.
        if (position >= types.size()) {
            return null;
        }
        return types.get(position);
    }

    public int getType(String type) {
        if (type.contains(type)) {
            // indexOf gives -1 for a label not in the list.
            return types.indexOf(type);
        }
        return -1;
    }
}
