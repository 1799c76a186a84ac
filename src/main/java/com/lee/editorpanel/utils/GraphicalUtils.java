/*
 * Geometry helpers for the editor canvas: growing rectangles, angles and distances between points,
 * mapping through an android.graphics.Matrix, fitting one aspect ratio inside another, and
 * labelling how two rectangles align. All methods are static and none modifies its arguments.
 */
package com.lee.editorpanel.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public class GraphicalUtils {
    /**
     * Labels returned by the two position methods; FREE means none of the checked edges or centres
     * are exactly equal.
     */
    public static final String FREE = "其他位置";
    public static final String HORIZONTAL_CENTER = "水平居中";
    public static final String HORIZONTAL_LEFT = "水平居左";
    public static final String HORIZONTAL_RIGHT = "水平居右";
    public static final String VERTICAL_BOTTOM = "垂直居下";
    public static final String VERTICAL_CENTER = "垂直居中";
    public static final String VERTICAL_TOP = "垂直居上";

    /**
     * Grows each side by size, so width and height each gain 2 * size; a negative size shrinks the
     * rectangle.
     */
    public static RectF addRectF(RectF src, float size) {
        RectF result = new RectF(src);
        result.left -= size;
        result.top -= size;
        result.right += size;
        result.bottom += size;
        return result;
    }

    /**
     * Returns the direction between the points in degrees. Points sharing x give 180 if start.y >
     * end.y, else 0, which includes identical points. Points sharing y give 270 if start.x >
     * end.x, else 90. Otherwise atan of (start minus end) dy over dx is converted to degrees, and
     * 180 is added when start.x > end.x. For start (2,0) and end (0,1), atan(-0.5) is -26.57, plus
     * 180 is 153.43. Results can be negative: start (0,1) and end (1,0) give -45.
     */
    public static double calcDegree(PointF startPoint, PointF endPoint) {
        double degree;
        if (startPoint.x == endPoint.x) {
            if (startPoint.y > endPoint.y) {
                degree = 180.0d;
            } else {
                degree = 0.0d;
            }
        } else if (startPoint.y == endPoint.y) {
            if (startPoint.x > endPoint.x) {
                degree = 270.0d;
            } else {
                degree = 90.0d;
            }
        } else {
            float degree2 = startPoint.y - endPoint.y;
            double degree3 = ((Math.atan(degree2 / (startPoint.x - endPoint.x)) * 180.0d) / 3.141592653589793d);
            if (startPoint.x > endPoint.x) {
                degree3 += 180.0d;
            }
            degree = degree3;
        }
        return degree;
    }

    /**
     * Checks left edges, then centres, then right edges, and returns the first match. Two
     * rectangles with equal left and equal width therefore report left.
     */
    public static String getHorizontalPosition(RectF src, RectF dst) {
        if (src.left == dst.left) {
            return HORIZONTAL_LEFT;
        } else if (src.centerX() == dst.centerX()) {
            return HORIZONTAL_CENTER;
        } else {
            if (src.right == dst.right) {
                return HORIZONTAL_RIGHT;
            }
            return FREE;
        }
    }

    /**
     * Linear scan; an empty argument list throws ArrayIndexOutOfBoundsException at values[0].
     */
    public static int getMaxValue(int... values) {
        int maxValue = values[0];
        for (int i = 1; i < values.length; i++) {
            if (maxValue < values[i]) {
                maxValue = values[i];
            }
        }
        return maxValue;
    }

    public static int getMinValue(int... values) {
        int minV = values[0];
        for (int i = 1; i < values.length; i++) {
            if (minV > values[i]) {
                minV = values[i];
            }
        }
        return minV;
    }

    /**
     * Applies the whole matrix, translation included, to a copy of the coordinates.
     */
    public static PointF getPoint(PointF srcPoint, Matrix matrix) {
        float[] array = {srcPoint.x, srcPoint.y};
        matrix.mapPoints(array);
        return new PointF(array[0], array[1]);
    }

    /**
     * Same computation and special cases as calcDegree.
     */
    public static double getPointAngle(PointF startPoint, PointF endPoint) {
        double degree;
        if (startPoint.x == endPoint.x) {
            if (startPoint.y > endPoint.y) {
                degree = 180.0d;
            } else {
                degree = 0.0d;
            }
        } else if (startPoint.y == endPoint.y) {
            if (startPoint.x > endPoint.x) {
                degree = 270.0d;
            } else {
                degree = 90.0d;
            }
        } else {
            float degree2 = startPoint.y - endPoint.y;
            double degree3 = ((Math.atan(degree2 / (startPoint.x - endPoint.x)) * 180.0d) / 3.141592653589793d);
            if (startPoint.x > endPoint.x) {
                degree3 += 180.0d;
            }
            degree = degree3;
        }
        return degree;
    }

    /**
     * Euclidean distance computed in double and narrowed to float.
     */
    public static float getPointDistance(float x, float y, float x1, float y1) {
        return (float) Math.sqrt(Math.pow((double) (x - x1), 2.0d) + Math.pow((double) (y - y1), 2.0d));
    }

    public static float getPointDistance(PointF startPoint, PointF endPoint) {
        return (float) Math.sqrt(Math.pow((double) (startPoint.x - endPoint.x), 2.0d) + Math.pow((double) (startPoint.y - endPoint.y), 2.0d));
    }

    public static PointF getPointF(PointF srcPoint, Matrix matrix) {
        float[] l = {srcPoint.x, srcPoint.y};
        matrix.mapPoints(l);
        return new PointF(l[0], l[1]);
    }

    /**
     * Returns where a box with aspect ratio oriW:oriH lands when fitted inside toW x toH and
     * centred. A relatively wider box fills the width and is centred vertically; otherwise it
     * fills the height. For 200x100 into 100x100, 2 > 1, so the height is 100 / 2 = 50, the top is
     * 25 and the result is (0, 25, 100, 75).
     */
    public static RectF getRadioRectF(float oriW, float oriH, float toW, float toH) {
        float pageLeft, pageRight;
        float pageTop, pageBottom;
        if (oriW / oriH > toW / toH) {
            pageLeft = 0.0f;
            pageRight = toW;
            float realHeight = toW / (oriW / oriH);
            pageTop = (toH - realHeight) / 2.0f;
            pageBottom = pageTop + realHeight;
        } else {
            pageTop = 0.0f;
            pageBottom = toH;
            float realWidth = (oriW / oriH) * toH;
            pageLeft = (toW - realWidth) / 2.0f;
            pageRight = pageLeft + realWidth;
        }
        return new RectF(pageLeft, pageTop, pageRight, pageBottom);
    }

    /**
     * A NaN never replaces the running maximum because comparisons with NaN are false, but a NaN
     * in values[0] stays.
     */
    public static float getMaxValue(float... values) {
        float maxValue = values[0];
        for (int i = 1; i < values.length; i++) {
            if (maxValue < values[i]) {
                maxValue = values[i];
            }
        }
        return maxValue;
    }

    public static float getMinValue(float... values) {
        float minV = values[0];
        for (int i = 1; i < values.length; i++) {
            if (minV > values[i]) {
                minV = values[i];
            }
        }
        return minV;
    }

    /**
     * mapRect writes the axis-aligned bounds of the mapped corners into the copy, so a rotated
     * rectangle comes back as its enclosing box.
     */
    public static RectF getRectF(RectF srcRect, Matrix matrix) {
        RectF tempRect = new RectF(srcRect);
        matrix.mapRect(tempRect, srcRect);
        return tempRect;
    }

    /**
     * Checks top, then centre, then bottom, in the same first-match order as
     * getHorizontalPosition.
     */
    public static String getVerticalPosition(RectF src, RectF dst) {
        if (src.top == dst.top) {
            return VERTICAL_TOP;
        } else if (src.centerY() == dst.centerY()) {
            return VERTICAL_CENTER;
        } else {
            if (src.bottom == dst.bottom) {
                return VERTICAL_BOTTOM;
            }
            return FREE;
        }
    }
}
