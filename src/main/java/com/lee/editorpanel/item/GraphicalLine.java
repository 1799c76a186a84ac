/*
 * Models a straight line item on the editor canvas. The endpoints pointLT and pointRB define the
 * stroke, the base class's corner points and measure supply the geometry, and a Paint built from
 * width, dash flag, dash array and color draws it. Style setters and rotation call resetGraphical,
 * which rebuilds the paint and then the padded bound. When sendEvent is set, a change event is
 * broadcast afterwards. lineOrientation decides how the bound is padded and how zoomX and zoomY
 * clamp minimum sizes. MementoLine snapshots the line-only fields, and resetByMemento writes them
 * back.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.lee.editorpanel.utils.CalculationUtils;
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;

import java.util.Objects;

/**
 * 直线
 */

public class GraphicalLine extends BaseGraphical {

    /**
     * Default line from (0,0) to (300,200). Neither delta is under DEFAULT_LINE_WIDTH and y grows
     * with x, so it starts as SLANTING_LINE_RIGHT.
     */
    public GraphicalLine(Context context) {
        this(context, 0, 0, 300, 200);
        this.dashList = new float[]{lineWidth, lineWidth};
    }

    public GraphicalLine(Context context, float startX, float startY, float endX, float endY) {
        // The base receives the start point and signed extents, endX - startX and endY - startY,
        // not the end coordinates.
        super(context, startX, startY, endX - startX, endY - startY);
        this.lineWidth = DEFAULT_LINE_WIDTH;

        // A gap in x under DEFAULT_LINE_WIDTH is tested first and makes the line vertical, then a
        // small gap in y makes it horizontal. Otherwise the slant depends on whether y falls as x
        // rises: (0,100) to (200,10) gives SLANTING_LINE_LEFT.
        if (startX == endX || (Math.abs(startX-endX)<DEFAULT_LINE_WIDTH)) {
            //垂直
            this.lineOrientation = VERTICAL_LINE;
        } else if (startY == endY || (Math.abs(startY-endY)<DEFAULT_LINE_WIDTH)) {
            //水平
            this.lineOrientation = HORIZONTAL_LINE;
        } else {
            if (startX < endX && startY > endY) {
                //左下-右上
                this.lineOrientation = SLANTING_LINE_LEFT;
            } else {
                //左上-右下
                this.lineOrientation = SLANTING_LINE_RIGHT;
            }
        }

        // resetPaint and measure both read lineWidth and lineOrientation, so they run only after
        // those are set.
        this.dashList = new float[]{lineWidth, lineWidth};
        this.resetPaint();
        this.measure();
    }

    /**
     * Corner-point path: lineWidth is still its default 0 here, so the dash array is {0,0} until
     * resetByMemento or setDashList replaces it. Orientation, paint and bound are not configured
     * by this constructor.
     */
    public GraphicalLine(Context context, PointF pointLT, PointF pointRB, PointF pointLB, PointF pointRT) {
        super(context, pointLT, pointRB, pointLB, pointRT);
        this.dashList = new float[]{lineWidth, lineWidth};
    }

    /**
     * 水平线
     */
    public final static int HORIZONTAL_LINE = 0;
    /**
     * 左下-右上倾斜线
     */
    public final static int SLANTING_LINE_LEFT = 45;
    /**
     * 左上-右下倾斜线
     */
    public final static int SLANTING_LINE_RIGHT = -45;
    /**
     * 垂直线
     */
    public final static int VERTICAL_LINE = 90;

    /**
     * 默认宽度
     */
    public final static int DEFAULT_LINE_WIDTH = 5;
    /**
     * 实线
     */
    private static DashPathEffect SOLID;
    /**
     * 虚线
     */
    private static DashPathEffect DOT;

    /**
     * When true, resetPaint applies a dash effect built from dashList.
     */
    private boolean dot;

    private float lineWidth;

    /**
     * Alternating dash and gap lengths in pixels; setLineWidth keeps them as whole multiples of
     * lineWidth.
     */
    private float[] dashList;

    /**
     * Holds one of the four orientation constants, which selects the bound padding in measure and
     * the minimum-size clamps in zoomX and zoomY.
     */
    private int lineOrientation;

    private Paint paint = new Paint();
    private Path path = new Path();

    public float[] getDashList() {
        return dashList;
    }

    public int getLineOrientation() {
        return lineOrientation;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getGraphicalType() {
        // Type code 6 matches MementoLine.getMementoType, which resetByMemento checks before
        // casting.
        return 6;
    }

    @Override
    public BaseMemento getMemento() {
        return new MementoLine(this);
    }

    @Override
    public BaseMemento getRatioMemento(float ratio) {
        // In the scaled snapshot, width and dash lengths are multiplied by ratio; see MementoLine.
        return new MementoLine(this,ratio);
    }

    public boolean isDot() {
        return dot;
    }

    /**
     * After the base measure, the bound is widened so the stroke thickness fits. Slanted lines pad
     * the endpoint box by the projection of half the width: a = |sin(degree)|*w/2 sideways and b =
     * |cos(degree)|*w/2 vertically, about 1.77 each at 45 degrees and width 5. Horizontal and
     * vertical lines instead pad twice the guide-line spacing on all sides, plus half the width
     * across the line.
     */
    @Override
    public void measure() {
        super.measure();
        if (lineOrientation == GraphicalLine.SLANTING_LINE_RIGHT) {
            //左上-右下,包含倾斜线
            double a = Math.abs(Math.sin(Math.toRadians(degree)) * lineWidth / 2);
            double b = Math.abs(Math.cos(Math.toRadians(degree)) * lineWidth / 2);
            float minX = Math.min(pointLT.x, pointRB.x);
            float minY = Math.min(pointLT.y, pointRB.y);
            float maxX = Math.max(pointLT.x, pointRB.x);
            float maxY = Math.max(pointLT.y, pointRB.y);
            bound.set((float) (minX - a), (float) (minY - b),
                    (float) (maxX + a), (float) (maxY + b));
        } else if (lineOrientation == GraphicalLine.SLANTING_LINE_LEFT) {
            //左下-右上,包含倾斜线
            double a = Math.abs(Math.sin(Math.toRadians(degree)) * lineWidth / 2);
            double b = Math.abs(Math.cos(Math.toRadians(degree)) * lineWidth / 2);
            float minX = Math.min(pointLT.x, pointRB.x);
            float minY = Math.min(pointLT.y, pointRB.y);
            float maxX = Math.max(pointLT.x, pointRB.x);
            float maxY = Math.max(pointLT.y, pointRB.y);
            bound.set((float) (minX - a), (float) (minY - b),
                    (float) (maxX + a), (float) (maxY + b));
        } else {
            //水平垂线
            if (lineOrientation == HORIZONTAL_LINE) {
                //水平
                bound.set(measure.startX - status.getGuideLineSpace()*2, measure.startY - status.getGuideLineSpace()*2 - lineWidth / 2,
                        measure.endX + status.getGuideLineSpace()*2, measure.endY + status.getGuideLineSpace()*2 + lineWidth / 2);
            } else {
                //垂直
                bound.set(measure.startX - status.getGuideLineSpace()*2 - lineWidth / 2, measure.startY - status.getGuideLineSpace()*2,
                        measure.endX + status.getGuideLineSpace()*2 + lineWidth / 2, measure.endY + status.getGuideLineSpace()*2);
            }
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shared Path is rebuilt from the two endpoints each frame. It is reset after drawing
        // so the next call does not append a second segment.
        path.moveTo(pointLT.x, pointLT.y);
        path.lineTo(pointRB.x, pointRB.y);
        canvas.drawPath(path, paint);
        path.reset();
    }

    @Override
    public void resetByMemento(BaseMemento baseMemento) {
        // Base geometry is restored from any memento, but the line fields only from a MementoLine
        // (type 6). dashList is assigned by reference, so the item and memento share one array.
        this.resetByBaseMemento(baseMemento);
        if (baseMemento.getMementoType() != 6){
            return;
        }
        MementoLine memento = (MementoLine)baseMemento;
        this.lineWidth = memento.lineWidth;
        this.dot = memento.dot;
        this.lineOrientation = memento.lineOrientation;
        this.dashList = memento.dashList;

        this.resetPaint();
    }

    @Override
    protected void resetGraphical() {
        this.resetPaint();
        this.measure();
    }

    private void resetPaint() {
        paint.setStyle(Paint.Style.STROKE);
        //抗锯齿
        paint.setAntiAlias(showType == 1);
        //防抖动
        paint.setDither(true);
        //线条宽度
        paint.setStrokeWidth(lineWidth);
        //虚线效果
        if (dot) {

            // An empty dash array is replaced by one width of dash followed by one width of gap.
            if (dashList.length==0){
                this.dashList = new float[]{lineWidth, lineWidth};
            }

            // DOT is static, so each dashed line overwrites it. The paint keeps the effect object
            // it was given, with phase 1.
            DOT = new DashPathEffect(dashList, 1);
            paint.setPathEffect(DOT);
        } else {
            // SOLID is not assigned in this class, so this passes null, which clears any dash
            // effect and draws a solid stroke.
            paint.setPathEffect(SOLID);
        }
        // doubleColor is a color string read by Color.parseColor, which throws
        // IllegalArgumentException on text it does not recognize. Without a color the line is
        // black.
        if (this.doubleColor != null){
            paint.setColor(Color.parseColor(this.doubleColor));
        } else {
            paint.setColor(Color.BLACK);
        }

    }

    @Override
    public void rotate(float rotate) {
        // Any free rotation marks the line as slanted (45 is SLANTING_LINE_LEFT), so measure uses
        // the sin/cos padding for whatever angle results.
        this.lineOrientation = 45;
        super.rotate(rotate);
    }

    public void setDashList(float[] dashList) {
        // Without sendEvent the array is only stored, and the paint keeps the old dashes until the
        // next resetGraphical.
        this.dashList = dashList;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);

        }
    }

    /**
     * Rotates all four corners about (centerX, centerY) and stores degree as the angle. It does
     * nothing when the item is locked or rotation is off, which also makes the slanted cases of
     * setLineOrientation skip their rotation.
     */
    public void setDegreeAndRotate(float degree, float centerX, float centerY) {
        if (status.isLock() || !status.isRotate()) {
            return;
        }
        this.degree = degree;

        matrix.reset();
        matrix.setRotate(degree, centerX, centerY);

        pointLB = GraphicalUtils.getPoint(pointLB, matrix);
        pointLT = GraphicalUtils.getPoint(pointLT, matrix);
        pointRB = GraphicalUtils.getPoint(pointRB, matrix);
        pointRT = GraphicalUtils.getPoint(pointRT, matrix);

        resetGraphical();
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
        }
    }


    public void setDot(boolean dot) {
        if (this.dot != dot) {
            this.dot = dot;

            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * Runs only while sendEvent is set. Each case rebuilds the line from its current start,
     * keeping its length: the pointLT to pointRB distance truncated to int. For LT(0,0) and
     * RB(300,400) the length is 500, so HORIZONTAL_LINE gives 500 by 0 and VERTICAL_LINE gives 0
     * by 500.
     */
    public void setLineOrientation(int lineOrientation) {
        if (sendEvent) {
            switch (lineOrientation) {
                case GraphicalLine.HORIZONTAL_LINE:
                    this.lineOrientation = lineOrientation;
                    this.initPoint(this.getStartX(), this.getStartY() , (int) GraphicalUtils.getPointDistance(this.pointLT, this.pointRB), 0);
                    measure();
                    if (sendEvent) {
                        LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                    }
                    break;
                case GraphicalLine.VERTICAL_LINE:
                    this.lineOrientation = lineOrientation;
                    this.initPoint(this.getStartX(), this.getStartY() , 0,
                            (int) GraphicalUtils.getPointDistance(this.pointLT, this.pointRB));
                    measure();
                    if (sendEvent) {
                        LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                    }
                    break;
                case GraphicalLine.SLANTING_LINE_LEFT:
                    //先摆成水平线
                    this.lineOrientation = GraphicalLine.HORIZONTAL_LINE;
                    this.initPoint(this.getStartX(), this.getStartY() , (int) GraphicalUtils.getPointDistance(this.pointLT, this.pointRB), 0);
                    measure();

                    //旋转-45度后下移
                    this.setDegreeAndRotate(-45,  this.getStartX(), this.getStartY());
                    move(0, this.measure.height);

                    // The target orientation is set only after rotating, and the bound is measured
                    // again with slanted padding.
                    this.lineOrientation = lineOrientation;
                    measure();
                    if (sendEvent) {
                        LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                    }
                    break;
                case GraphicalLine.SLANTING_LINE_RIGHT:
                    //先摆成水平线
                    this.lineOrientation = GraphicalLine.HORIZONTAL_LINE;
                    this.initPoint(this.getStartX(), this.getStartY() , (int) GraphicalUtils.getPointDistance(this.pointLT, this.pointRB), 0);
                    measure();

                    //旋转45度
                    this.setDegreeAndRotate(45,  this.getStartX(), this.getStartY());

                    this.lineOrientation = lineOrientation;
                    measure();
                    if (sendEvent) {
                        LiveEventSendUtils.sendGraphicalSizeChange(mContext);
                    }
                    break;
            }
        }
    }

    public void setLineWidth(float lineWidth) {
        if (this.lineWidth != lineWidth) {
            // Dash lengths follow the stroke. Each entry becomes an int multiple of the old width,
            // truncating fractions, and is then multiplied by the new width. {5,5} at width 5
            // gives multiples {1,1}, which become {8,8} at width 8; an entry of 7 also becomes
            // multiple 1.
            int[] dashDouble = new int[this.dashList.length];
            //用原宽度去计算原点线与空白的数组
            for (int j = 0; j < this.dashList.length; j++) {
                dashDouble[j] = (int) (this.dashList[j]  / this.lineWidth);
            }
            this.lineWidth = lineWidth;
            //用新宽度还原成虚线数组
            float[] temDash = new float[this.dashList.length];
            for (int i = 0; i < this.dashList.length; i++) {
                temDash[i] = dashDouble[i]  * lineWidth;
            }
            this.dashList = temDash ;

            // Paint and bound are rebuilt even without sendEvent; only the change event depends on
            // it.
            resetGraphical();
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    @Override
    public void zoom(float zoomWidth, float zoomHeight) {
        // The resize is dropped when it would push either side under its minimum, or when the item
        // is locked or not zoomable.
        if (measure.height + zoomHeight < minHeight || measure.width + zoomWidth < minWidth || status.isLock() ||!status.isZoom()) {
            return;
        }
        // Each scale factor is the relative growth: width 300 with zoomWidth 60 gives 1.2. Scaling
        // is about the start point, so that corner stays fixed.
        float xScale = (float) (zoomWidth * 1.0 / this.measure.width + 1);
        float yScale = (float) (zoomHeight * 1.0 / this.measure.height + 1);
        matrix.reset();
        matrix.setScale(xScale, yScale, measure.startX, measure.startY);
        resetPointsByMatrix(matrix);
        // The angle is recomputed from the scaled endpoints, since unequal x and y scaling changes
        // a slanted line's slope.
        this.degree = (float) GraphicalUtils.getPointAngle(pointLT,pointRB);
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
        }
    }

    @Override
    public void zoomX(float zoomWidth) {
        if (status.isLock() || !status.isZoom()) {
            return;
        }
        // A zero-width, vertical line cannot be scaled along x, so its width is set directly.
        if (measure.startX - measure.endX == 0){
            this.setWidth(measure.width + zoomWidth);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
            return;
        }
        // A shrink larger than the current width becomes a scale of 1 instead of flipping the
        // line: width 100 with -150 stays 100.
        if (this.measure.width + zoomWidth <= 0) {
            zoomWidth = 0;
        }

        matrix.reset();
        float xScale = (float) (zoomWidth * 1.0 / this.measure.width + 1);
        matrix.setScale( xScale, 1, measure.startX,measure.startY );
        resetPointsByMatrix(matrix);
        // After scaling, a horizontal line under minWidth, or a vertical one under minHeight, is
        // set back to that minimum. Slanted lines are not clamped here.
        if (getWidth() < minWidth && this.lineOrientation == GraphicalLine.HORIZONTAL_LINE) {
            this.setWidth(minWidth);
        }
        if (getHeight() < minHeight && this.lineOrientation == GraphicalLine.VERTICAL_LINE) {
            this.setHeight(minHeight);
        }
        this.degree = (float) GraphicalUtils.getPointAngle(pointLT, pointRB);
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
        }
    }

    @Override
    public void zoomY(float m) {
        if (status.isLock() || !status.isZoom()) {
            return;
        }
        // A zero-height line cannot be scaled along y, so its height is set directly.
        if (measure.startY - measure.endY == 0){
            this.setHeight(measure.height + m);
            if (sendEvent) {
                LiveEventSendUtils.sendGraphicalSizeChange(mContext);
            }
            return;
        }
        // As in zoomX, a shrink past zero leaves the height unchanged.
        if (this.measure.height + m <= 0) {
            m = 0;
        }
        matrix.reset();
        // The scale is m divided by the current height, plus one, computed via CalculationUtils;
        // height 200 and m 50 give 1.25.
        float yScale = CalculationUtils.calcFloatValue(m, this.measure.height, "divide")+ 1;
        matrix.setScale(1, yScale, measure.startX,measure.startY );
        resetPointsByMatrix(matrix);
        if (getWidth() < minWidth && this.lineOrientation == GraphicalLine.HORIZONTAL_LINE) {
            this.setWidth(minWidth);
        }
        if (getHeight() < minHeight && this.lineOrientation == GraphicalLine.VERTICAL_LINE) {
            this.setHeight(minHeight);
        }
        this.degree = (float) GraphicalUtils.getPointAngle(pointLT, pointRB);
        if (sendEvent) {
            LiveEventSendUtils.sendGraphicalSizeChange(mContext);
        }
    }


    /**
     * Snapshot of the line-only fields on top of BaseMemento. As an inner class, each instance
     * also references the GraphicalLine that created it.
     */
    public class MementoLine extends BaseMemento {

        public MementoLine(GraphicalLine mBitmap) {
            super(mBitmap);
            this.lineWidth = mBitmap.lineWidth;
            this.dot = mBitmap.dot;
            this.lineOrientation = mBitmap.lineOrientation;
            // The array itself is stored, so in-place edits to the item's dashes would show here.
            // setLineWidth replaces the array instead of editing it.
            this.dashList = mBitmap.dashList;
        }

        public MementoLine(GraphicalLine mBitmap,float ratio) {
            super(mBitmap,ratio);
            // The scaled width is truncated to an int: width 5 at ratio 1.5 becomes 7. Dash
            // lengths keep their fractions in a new array, so 5 becomes 7.5.
            this.lineWidth = (int) (mBitmap.lineWidth * ratio);
            this.dot = mBitmap.dot;
            this.lineOrientation = mBitmap.lineOrientation;
            if (mBitmap.dashList == null){
                this.dashList = null;
            } else {
                this.dashList = new float[mBitmap.dashList.length];
                for (int i = 0; i < mBitmap.dashList.length; i++) {
                    this.dashList[i] = mBitmap.dashList[i] * ratio;
                }
            }

        }

        private float lineWidth;

        private boolean dot;

        private int lineOrientation;

        private float[] dashList;

        public int getLineOrientation() {
            return lineOrientation;
        }

        public float getLineWidth() {
            return lineWidth;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields equals compares, so equal mementos hash alike; dashList
            // is in neither.
            return Objects.hash(lineWidth, dot, lineOrientation);
        }

        public boolean isDot() {
            return dot;
        }


        @Override
        public int getMementoType() {
            return 6;
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MementoLine)) {
                return false;
            }
            // Base fields must match before the line fields are compared. Float.compare treats NaN
            // as equal to NaN.
            if (!super.equals(obj)) {
                return false;
            }
            MementoLine that = (MementoLine) obj;
            return Float.compare(that.lineWidth, lineWidth) == 0 &&
                    dot == that.dot &&
                    lineOrientation == that.lineOrientation;
        }
    }


}
