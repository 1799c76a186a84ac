// Stand-in for PhotoView (com.github.chrisbanes.photoview), written from the project's callers.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    /** Called with the displayed picture's bounds after each zoom or pan. */
    void onMatrixChanged(RectF rect);
}
