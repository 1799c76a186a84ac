/*
 * A Matisse filter that checks each picked GIF. Its pixel size is read from the file's header
 * alone and compared with the minimum width and height, and its byte size is compared with the
 * maximum. A null result lets the item through; an IncapableCause carries the message Matisse
 * shows.
 */
package com.allavio.base.matisse;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Refuses GIFs that are smaller than the minimum size in pixels or larger than the maximum size in
 * bytes.
 */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // needFiltering limits the check to the types from constraintTypes, so non-GIF items pass
        // untouched.
        if (!needFiltering(context, item)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Bounds only: the decoder fills outWidth and outHeight without allocating pixels.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException e) {
            // An unreadable file is refused with the exception's text.
            return new IncapableCause(e.getMessage());
        }
        // If decoding failed, outWidth and outHeight are -1, which falls below any positive
        // minimum.
        if (bounds.outWidth < minWidth || bounds.outHeight < minHeight || item.size > maxSize) {
            // The byte limit is shown in MB by integer division, so it is rounded down.
            return new IncapableCause(String.format(Locale.getDefault(),
                    "GIF: at least %dx%d px and at most %d MB", minWidth, minHeight, maxSize / Filter.K / Filter.K));
        }
        return null;
    }
}
