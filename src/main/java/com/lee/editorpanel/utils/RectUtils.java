/*
 * Rectangle helpers: the area a graphical element occupies, the overlap area of two rectangles,
 * and exact equality.
 */
package com.lee.editorpanel.utils;

import android.graphics.RectF;

import com.lee.editorpanel.item.BaseGraphical;

public class RectUtils {
    /**
     * A null graphical yields an empty rect at the origin. Otherwise the end point is extended by
     * the width of getDragX() and the height of getDragY().
     */
    public static RectF getGraphicalDrawRect(BaseGraphical graphical) {
        RectF rect = new RectF();
        if (graphical == null) {
            return rect;
        }
        rect.left = graphical.getStartX();
        rect.top = graphical.getStartY();
        rect.right = graphical.getEndX() + graphical.getDragX().width();
        rect.bottom = graphical.getEndY() + graphical.getDragY().height();
        return rect;
    }

    /**
     * Area of the intersection. For example, (0,0,10,10) and (5,5,20,20) overlap in 5 by 5 = 25.
     * Rectangles that only touch at an edge, or a null argument, give 0.
     */
    public static float getOverlapArea(RectF src, RectF dst) {
        if (src == null || dst == null) {
            return 0.0f;
        }
        float left = Math.max(src.left, dst.left);
        float top = Math.max(src.top, dst.top);
        float right = Math.min(src.right, dst.right);
        float bottom = Math.min(src.bottom, dst.bottom);
        if (left >= right || top >= bottom) {
            return 0.0f;
        }
        return (right - left) * (bottom - top);
    }

    public static boolean isSameRect(RectF src, RectF dst) {
        // Compares all four edges for exact float equality; null on either side gives false.
        return src != null && dst != null && src.left == dst.left && src.top == dst.top && src.right == dst.right && src.bottom == dst.bottom;
    }
}
